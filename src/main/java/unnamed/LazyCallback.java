package unnamed;

/** Keeps what a list reports (kind 26: the moderator picked in the points panel) in a state. */
public final class LazyCallback implements Callback {
    public final ValueState state;
    public final byte kind;

    public LazyCallback(ValueState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
