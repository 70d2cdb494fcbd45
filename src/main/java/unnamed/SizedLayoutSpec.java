/*
 * Stack operation that reads argument 0 from the execution context, wraps it and pushes the result
 * onto the value stack.
 */
package unnamed;

public final class SizedLayoutSpec extends BytecodeOp {
    public static final SizedLayoutSpec DEFAULT = new SizedLayoutSpec(0, 1, 1);

    public SizedLayoutSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(ExecContext execContext, InvokeTarget invokeTarget, ValueStack valueStack, ReferenceTracker referenceTracker, OpCallback opCallback) {
        StackValue value = (StackValue) execContext.getArgument(0);
        // A null argument throws NullPointerException here, before anything is pushed.
        value.getClass();
        valueStack.push(valueStack.wrap(value));
    }
}
