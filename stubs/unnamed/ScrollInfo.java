// Stand-in for the Compose foundation's LazyListSemanticState: the list's state and axis for its
// scroll semantics.
package unnamed;

public final class ScrollInfo implements ScrollInfoBase {
    public final MeasureConfig state;
    public final boolean vertical;

    public ScrollInfo(MeasureConfig state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }

    @Override
    public boolean isVertical() {
        return this.vertical;
    }
}
