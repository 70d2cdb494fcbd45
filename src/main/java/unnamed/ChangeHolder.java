package unnamed;

/** A remembered handler: it always runs the callback of the latest composition. */
public final class ChangeHolder implements Callback {
    public final StateHolder latest;

    public ChangeHolder(StateHolder latest) {
        this.latest = latest;
    }

    @Override
    public Object invoke(Object value) {
        return ((Callback) this.latest.getValue()).invoke(value);
    }
}
