// Stand-in for the Compose foundation's NearestRangeKeyIndexMap: the keys of a window of a lazy
// list's items (from startIndex on), and the index of a key in that window.
package unnamed;

import java.util.HashMap;

public final class KeyIndexWindow {
    public final Object[] items;
    public final int startIndex;
    public final HashMap<Object, Integer> indexes = new HashMap<>();

    /** The window of items startIndex until endIndex (exclusive), keyed as the source keys them. */
    public KeyIndexWindow(LazyItemsSource source, int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.items = new Object[Math.max(0, endIndex - startIndex)];
        for (int index = startIndex; index < endIndex; index++) {
            Object key = source.getKey(index);
            items[index - startIndex] = key;
            indexes.put(key, index);
        }
    }

    /** The index of the item with key; -1 when the window has none. */
    public int indexOf(Object key) {
        Integer index = indexes.get(key);
        return index == null ? -1 : index;
    }
}
