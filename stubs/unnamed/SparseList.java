// Stand-in for androidx.collection's SparseArrayCompat: values by int key, with room for capacity.
package unnamed;

public final class SparseList extends android.util.SparseArray<Object> {
    public SparseList(int capacity) {
        super(capacity);
    }
}
