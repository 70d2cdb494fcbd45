// Stand-in for the Compose foundation's MutableIntervalList: a lazy list's intervals one after the
// other, the total item count (size) and the interval holding an index.
package unnamed;

import java.util.ArrayList;

public final class ItemSlab {
    public final ArrayList<ItemRange> ranges = new ArrayList<>();
    public int size;

    /** addInterval: count items with this content after the ones already added. */
    public void add(int count, ItemInterval items) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        ranges.add(new ItemRange(size, count, items));
        size += count;
    }

    /** The interval that holds index (binary search on the start indexes). */
    public ItemRange get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = ranges.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (ranges.get(mid).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return ranges.get(low);
    }
}
