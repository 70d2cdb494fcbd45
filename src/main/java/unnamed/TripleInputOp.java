/*
 * Operation that reads three ints from the execution context and passes them to the target's move.
 */
package unnamed;

public final class TripleInputOp extends OperationBase {

   /**
    * Shared instance declared with three ints, no objects and 2 as the third count.
    */
   public static final TripleInputOp DEFAULT = new TripleInputOp(3, 0, 2);

   public TripleInputOp(int intCount, int objectCount, int extra) {
      super(intCount, objectCount, extra);
   }

   @Override
   public void execute(ExecContext context, InvokeTarget target, ValueStack stack, ReferenceTracker tracker, OpCallback callback) {
      // The three ints are passed in the order they were read, at context positions 0, 1 and 2.
      target.move(context.getInt(0), context.getInt(1), context.getInt(2));
   }
}
