/*
 * A bytecode step that runs the Invoker in object slot 0 on the current target. When the
 * ConstantEntry in slot 1 holds a positive count, the target is first wrapped in a BoundedWrapper
 * with that limit. Any callback is wrapped in an adapter built with tag 27.
 */
package unnamed;

public final class BatchInvokeOp extends BytecodeOp {

   public static final BatchInvokeOp DEFAULT;

   static {
      DEFAULT = new BatchInvokeOp(0, 2, 1);
   }

   @Override
   public final void execute(ExecContext ctx, InvokeTarget target, ValueStack stack, ReferenceTracker reg, OpCallback callback) {
      ConstantEntry config = (ConstantEntry) ctx.getObject(1);
      int n;
      if (config != null) {
         n = config.value;
      } else {
         n = 0;
      }
      Invoker method = (Invoker) ctx.getObject(0);
      // A missing entry, 0 or a negative value leaves the target unwrapped; a value of 3 wraps it
      // with limit 3.
      if (n > 0) {
         BoundedWrapper wrapper = new BoundedWrapper(0);
         wrapper.inner = target;
         wrapper.limit = n;
         target = wrapper;
      }
      method.run(target, stack, reg, callback != null ? new OpCallbackAdapter(callback, stack, (byte) 27) : null);
   }

   public BatchInvokeOp(int n, final int n2, final int n3) {
      super(n, n2, n3);
   }
}
