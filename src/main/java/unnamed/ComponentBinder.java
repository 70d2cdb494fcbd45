/*
 * Single-argument operation: it takes a releasable handle from the context's first argument, adds
 * it to the tracker's pending list and releases it from the tracker's owned holder.
 */
package unnamed;

public final class ComponentBinder extends BytecodeOp {
    public static final ComponentBinder DEFAULT = new ComponentBinder(0, 1, 1);

    @Override
    public final void execute(ExecContext ctx,
                      InvokeTarget target,
                      ValueStack stack,
                      ReferenceTracker tracker,
                      OpCallback callback) {
        ReleasableHandle handle = (ReleasableHandle) ctx.getArg(0);
        tracker.pending.add(handle);
        tracker.owned.release(handle);
    }

    public ComponentBinder(int intArgs, int objectArgs, int variant) {
        super(intArgs, objectArgs, variant);
    }
}
