// Stand-in for the Compose foundation's IntervalList.Interval: an interval's first index in the
// whole list, its item count and its content.
package unnamed;

public final class ItemRange {
    public final int startIndex;
    public final int size;
    public final ItemInterval items;

    public ItemRange(int startIndex, int size, ItemInterval items) {
        this.startIndex = startIndex;
        this.size = size;
        this.items = items;
    }
}
