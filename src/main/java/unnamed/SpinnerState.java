package unnamed;

/**
 * A waiting card's state: the progress shown (a fraction 0..1, or null while it is not known) and
 * the line of text under it.
 */
public final class SpinnerState {
    public final MutableValue progress = new MutableValue(null);
    public final MutableValue label = new MutableValue("");
}
