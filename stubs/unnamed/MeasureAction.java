// Stand-in for the Compose foundation's LazyLayoutScrollScope of a lazy list: the scroll scope a
// scroll runs in and the list state it moves (kind 0: a list).
package unnamed;

public final class MeasureAction implements ScrollScope {
    public final ScrollScope scrollScope;
    public final MeasureConfig state;
    public final byte kind;

    public MeasureAction(ScrollScope scrollScope, MeasureConfig state, byte kind) {
        this.scrollScope = scrollScope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public float scrollBy(float pixels) {
        return scrollScope.scrollBy(pixels);
    }

    /** snapToItem: the list starts at the item index, offset pixels into it. */
    public void snapToItem(int index, int offset) {
        state.first = index;
        state.second = offset;
    }
}
