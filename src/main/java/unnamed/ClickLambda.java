package unnamed;

/**
 * Reads a state for a modifier that asks for its value while laying out, chosen by kind. Kind 0 is
 * the timer status's animated value: the modifier gets the value the animation has reached.
 */
public final class ClickLambda implements ContentLambda2, Callback0 {
    /** Offset.Unspecified (two NaNs): where a magnifier shows when no text is laid out. */
    private static final long UNSPECIFIED_OFFSET = 0x7FC000007FC00000L;
    public final ClickKey key;
    public final byte kind;
    // Kinds 7 and 17: the magnifier's selection (or text field) and its size state.
    public final Object source;
    public final MutableValue size;

    public ClickLambda(ClickKey key, byte kind) {
        this.key = key;
        this.kind = kind;
        this.source = null;
        this.size = null;
    }

    public ClickLambda(Object source, MutableValue size, byte kind) {
        this.key = null;
        this.kind = kind;
        this.source = source;
        this.size = size;
    }

    @Override
    public Object invoke() {
        if (kind == 7 || kind == 17) {
            // The magnifier's source centre: the stand-in lays out no text, so it has none.
            return new ColorValue(UNSPECIFIED_OFFSET);
        }
        if (kind != 0) {
            throw new IllegalStateException("ClickLambda kind " + kind + " has no body");
        }
        return key.getValue();
    }
}
