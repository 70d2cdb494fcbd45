package unnamed;

/**
 * Reads of a lazy list's state, by kind: 1 is the index of its first visible item.
 */
public final class IndexLambda implements ContentLambda2 {
    public final MeasureConfig state;
    public final byte kind;

    public IndexLambda(MeasureConfig state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(this.state.first);
    }
}
