// Stand-in for the Compose foundation's fling scope of ScrollingLogic: a scroll scope that flips
// deltas into and out of the scrollable's direction.
package unnamed;

public final class ReverseScrollScope implements ScrollScope {
    public final ScrollingLogic logic;
    public final ScrollScope scope;

    public ReverseScrollScope(ScrollingLogic logic, ScrollScope scope) {
        this.logic = logic;
        this.scope = scope;
    }

    @Override
    public float scrollBy(float pixels) {
        return logic.reverseIfNeeded(scope.scrollBy(logic.reverseIfNeeded(pixels)));
    }
}
