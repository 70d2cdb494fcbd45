package unnamed;

/**
 * Reads a state for a modifier that asks for its value while laying out, chosen by kind. Kind 0 is
 * the timer status's animated value: the modifier gets the value the animation has reached.
 */
public final class ClickLambda implements ContentLambda2 {
    public final ClickKey key;
    public final byte kind;

    public ClickLambda(ClickKey key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("ClickLambda kind " + kind + " has no body");
        }
        return key.getValue();
    }
}
