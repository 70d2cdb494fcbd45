/*
 * Bytecode operation that resolves a value for a key from the context and the stack, then passes
 * the key and that value to the receiver along with the invoke target.
 */
package unnamed;

public final class AggregateNode extends BytecodeOp {
  public static final AggregateNode DEFAULT = new AggregateNode(0,3, 1);

  public AggregateNode(int i, int i2, int i3) {
    super(i, i2, i3);
  }

  @Override
  // unnamed.BytecodeOp
  public final void execute(
      ExecContext context, InvokeTarget target, ValueStack stack, ReferenceTracker tracker, OpCallback callback) {
    // Context slots are read by fixed index: 0 is the source, 2 the key and 1 the receiver, and
    // any other type there fails the cast.
    SourceRecord source = (SourceRecord) context.get(0);
    TargetKey key = (TargetKey) context.get(2);
    Receiver receiver = (Receiver) context.get(1);
    receiver.accept(key, Preconditions3.resolve(source, key, stack, null), target);
  }
}
