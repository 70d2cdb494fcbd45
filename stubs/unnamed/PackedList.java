// Stand-in for androidx.collection's LongSparseArray as RecyclerView's ViewInfoStore keeps old
// items by id: keys and values side by side; a removal marks its slot DELETED and sets garbage,
// and the next read compacts.
package unnamed;

import java.util.Arrays;

public final class PackedList {
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int size;
    public boolean garbage;

    public PackedList(Object unused) {
    }

    private void gc() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != SparseMarkers.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        Arrays.fill(values, kept, size, null);
        size = kept;
        garbage = false;
    }

    public int size() {
        if (garbage) gc();
        return size;
    }

    public Object valueAt(int index) {
        if (garbage) gc();
        return values[index];
    }

    public void put(long key, Object value) {
        if (garbage) gc();
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                values[i] = value;
                return;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
    }
}
