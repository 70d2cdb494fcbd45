// Stand-in for the Compose foundation's LazyListIntervalContent as the item provider reads it: the
// list's intervals, and an item's key (its interval's key, else the default key of the index).
package unnamed;

public final class LazyItemsSource {
    public final ItemSlab intervals = new ItemSlab();

    public ItemSlab getItemSlab() {
        return intervals;
    }

    public Object getKey(int index) {
        ItemRange range = intervals.get(index);
        int localIndex = index - range.startIndex;
        if (range.items.key == null) {
            return new IndexKey(index);
        }
        return range.items.key.invoke(localIndex);
    }
}
