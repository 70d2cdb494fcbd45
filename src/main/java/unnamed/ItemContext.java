package unnamed;

/** What a rule resolves against: state holds the current value. */
public final class ItemContext {
    public final ValueHolder state;

    public ItemContext(ValueHolder state) {
        this.state = state;
    }
}
