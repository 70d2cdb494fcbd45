package unnamed;

/**
 * An offset that a gesture moves and that springs back: DelayedFlagReset clears active 500 ms after
 * the gesture or animates offset back to zero.
 */
public final class AnimatedOffsetState {
    /** Whether the gesture's effect still shows; false at rest. */
    public final MutableValue active = new MutableValue(Boolean.FALSE);
    /** The current offset, a packed x/y LongValue, zero at rest. */
    public final ClickHandler offset = new ClickHandler(new LongValue(0L), null, null);
}
