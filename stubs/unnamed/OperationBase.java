// Stand-in for the renamed change-list operation of the Compose runtime (changelist.Operation), under
// the readable name its ops extend: one step the composer records and the applier runs later.
package unnamed;

public abstract class OperationBase extends nx2 {
    public OperationBase(int ints, int objects, int defaultsMask) {
        super(ints, objects, defaultsMask);
    }

    /** Runs the op with its arguments against the applier, the slot writer and the remember manager. */
    public abstract void execute(ExecContext context, InvokeTarget target, ValueStack stack, ReferenceTracker tracker, OpCallback callback);

    /** The obfuscated entry: the one argument, applier, writer and manager classes are these. */
    @Override
    public final void a(qi0 context, ef applier, sy3 slots, rh3 rememberManager, ox2 errorContext) {
        execute((ExecContext) context, (InvokeTarget) applier, (ValueStack) slots, (ReferenceTracker) rememberManager, (OpCallback) errorContext);
    }
}
