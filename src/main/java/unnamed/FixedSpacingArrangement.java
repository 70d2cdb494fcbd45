/*
 * A shared operation singleton whose execute step copies the first two ints of the execution
 * context into the invoke target; the other arguments go unread.
 */
package unnamed;

public final class FixedSpacingArrangement extends BytecodeOp
{
    public static final FixedSpacingArrangement INSTANCE = new FixedSpacingArrangement(2, 0, 2);

    @Override
    public final void execute(final ExecContext execContext, final InvokeTarget invokeTarget, final ValueStack valueStack, final ReferenceTracker referenceTracker, final OpCallback opCallback) {
        invokeTarget.set(execContext.getInt(0), execContext.getInt(1));
    }
    
    public FixedSpacingArrangement(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
