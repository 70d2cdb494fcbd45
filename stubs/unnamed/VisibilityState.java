// Stand-in for the Compose animation's visibility state of AnimatedVisibility (MutableTransitionState):
// whether the content is shown now (g, snapshot state).
package unnamed;

public final class VisibilityState {
    public final MutableValue g;

    public VisibilityState(boolean visible) {
        this.g = new MutableValue(visible);
    }
}
