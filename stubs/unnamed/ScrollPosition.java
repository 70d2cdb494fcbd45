// Stand-in for a lazy list's scroll position: the first visible item's index and its pixel offset.
package unnamed;

public final class ScrollPosition {
    public final int index;
    public final int offset;

    public ScrollPosition(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
