// Stand-in for the Compose foundation's MutableIntervalList: consecutive intervals of lazy-list
// items, found by item index.
package unnamed;

import java.util.ArrayList;

public class PackedStore {
    public final ArrayList<PackedInterval> intervals = new ArrayList<>();
    public int size;

    /** Appends count items described by content; an empty count adds nothing. */
    public void addInterval(int count, IntervalContent content) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        intervals.add(new PackedInterval(size, count, content));
        size += count;
    }

    /** The interval holding index, by binary search over the start indexes. */
    public PackedInterval intervalFor(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }
}
