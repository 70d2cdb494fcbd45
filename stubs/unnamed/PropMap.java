// Stand-in for androidx.collection's MutableScatterMap as the semantics configuration keeps its
// properties: keys and values in parallel arrays, and one control byte a slot in metadata (eight to
// a long, below 0x80 for a full slot, 0x80 for an empty one, one long more than the groups), so that
// the compiled code's scan over metadata finds every entry.
package unnamed;

import java.util.Arrays;

public final class PropMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public long[] metadata = {EMPTY_GROUP};
    public int size;

    public Object get(Object key) {
        int index = find(key);
        return index < 0 ? null : values[index];
    }

    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public void set(Object key, Object value) {
        int index = find(key);
        if (index < 0) {
            index = size;
            if (index == keys.length) {
                // Capacities are 8 * groups - 1, as the scan reads seven slots of the last group.
                int capacity = keys.length == 0 ? 7 : keys.length * 2 + 1;
                keys = Arrays.copyOf(keys, capacity);
                values = Arrays.copyOf(values, capacity);
                long[] grown = new long[(capacity + 1) / 8 + 1];
                Arrays.fill(grown, EMPTY_GROUP);
                System.arraycopy(metadata, 0, grown, 0, metadata.length - 1);
                metadata = grown;
            }
            keys[index] = key;
            size++;
            // A full slot's control byte: the low seven bits of the key's hash.
            long control = (key == null ? 0 : key.hashCode()) & 0x7fL;
            int shift = (index & 7) * 8;
            metadata[index >> 3] = (metadata[index >> 3] & ~(0xffL << shift)) | (control << shift);
        }
        values[index] = value;
    }

    public void putAll(PropMap other) {
        for (int i = 0; i < other.size; i++) {
            set(other.keys[i], other.values[i]);
        }
    }

    private int find(Object key) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }
}
