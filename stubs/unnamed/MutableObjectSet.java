// Stand-in for androidx.collection's MutableScatterSet under the name a layout pass gives it: hands
// on to the real set (add, contains).
package unnamed;

import androidx.collection.MutableScatterSet;

public final class MutableObjectSet {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>(6);

    public boolean add(Object element) {
        return set.add(element);
    }

    public boolean contains(Object element) {
        return set.contains(element);
    }
}
