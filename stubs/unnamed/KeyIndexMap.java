// Stand-in for the Compose foundation's NearestRangeKeyIndexMap: the keys of the items in a range mapped to their indices, so an item keeps its place when items before it change.
package unnamed;

import java.util.HashMap;

public final class KeyIndexMap {
    public final HashMap<Object, Integer> indices = new HashMap<>();
    public final Object[] keys;
    public final int first;

    public KeyIndexMap(VisibleRange range, ItemContent content) {
        int last = Math.min(range.last, content.itemCount() - 1);
        this.first = range.first;
        this.keys = new Object[Math.max(last - first + 1, 0)];
        for (int index = first; index <= last; index++) {
            Object key = content.keyOf(index);
            keys[index - first] = key;
            indices.put(key, index);
        }
    }

    /** The index of key, or -1 when it is outside the range. */
    public int indexOf(Object key) {
        Integer index = indices.get(key);
        return index == null ? -1 : index;
    }

    public Object keyAt(int index) {
        int local = index - first;
        return local >= 0 && local < keys.length ? keys[local] : null;
    }
}
