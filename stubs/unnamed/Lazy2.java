// Stand-in for androidx.collection's MutableObjectList as the insets values keep the display cutout
// rects' states: items with size in use.
package unnamed;

import java.util.Arrays;

public final class Lazy2 {
    public Object[] items = new Object[4];
    public int size;

    public void add(Object element) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = element;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
