/*
 * Bytecode operation carrying a version triple; executing it just pops the top entry of the value
 * stack, and LATEST is a shared instance built with 0, 0, 3.
 */
package unnamed;

public final class ExecutionVersion extends BytecodeOp {
    public static final ExecutionVersion LATEST = new ExecutionVersion(0, 0, 3);

    public ExecutionVersion(int major, int minor, int patch) {
        super(major, minor, patch);
    }

    @Override
    public final void execute(ExecContext execContext, InvokeTarget invokeTarget, ValueStack valueStack, ReferenceTracker referenceTracker, OpCallback opCallback) {
        valueStack.pop();
    }
}
