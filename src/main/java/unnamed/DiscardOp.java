/*
 * An op that passes its first context operand to the value stack's discard. INSTANCE is built with
 * zero int operands, one object operand and flags 1.
 */
package unnamed;

public final class DiscardOp extends BytecodeOp {
    public static final DiscardOp INSTANCE = new DiscardOp(0, 1, 1);

    @Override
    public final void execute(ExecContext ctx, InvokeTarget target, ValueStack stack, ReferenceTracker refs, OpCallback callback) {
        stack.discard(ctx.operand(0));
    }

    public DiscardOp(int intOperands, int objectOperands, int flags) {
        super(intOperands, objectOperands, flags);
    }
}
