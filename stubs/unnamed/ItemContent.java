// Stand-in for the Compose foundation's LazyListIntervalContent: a lazy list's items as intervals (count, key of an index, content), as the list's scope built them.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ItemContent {
    public final ArrayList<Integer> counts = new ArrayList<>();
    public final ArrayList<Function1<Object, Object>> keys = new ArrayList<>();
    public final ArrayList<Object> contents = new ArrayList<>();

    public void add(int count, Function1<Object, Object> key, Object content) {
        counts.add(count);
        keys.add(key);
        contents.add(content);
    }

    public int itemCount() {
        int total = 0;
        for (int count : counts) {
            total += count;
        }
        return total;
    }

    /** The key of the item at index: the interval's key for its local index, else the index. */
    public Object keyOf(int index) {
        int start = 0;
        for (int i = 0; i < counts.size(); i++) {
            int count = counts.get(i);
            if (index < start + count) {
                Function1<Object, Object> key = keys.get(i);
                return key == null ? (Object) index : key.invoke(index - start);
            }
            start += count;
        }
        return index;
    }
}
