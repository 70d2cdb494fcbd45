package unnamed;

/**
 * A sheet's drag callback (kind 18): hands each drag delta to the newest onDelta, which the holder
 * is given at every composition, so the remembered drag state never calls a stale one.
 */
public final class DeltaForwarder implements Callback {
    public final StateHolder latest;
    public final byte kind;

    public DeltaForwarder(StateHolder latest, byte kind) {
        this.latest = latest;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        if (kind != 18) {
            throw new IllegalStateException("DeltaForwarder kind " + kind + " has no body here");
        }
        return ((kotlin.jvm.functions.Function1) latest.getValue()).invoke(delta);
    }
}
