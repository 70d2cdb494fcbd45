package unnamed;

/** What the gestures on the player change: whether its controls show, and how far it is dragged (dp, down positive). */
public final class PlayerViewState {
    public final MutableValue controlsVisible = new MutableValue(Boolean.FALSE);
    public final MutableValue dragOffset = new MutableValue(0.0F);
}
