// Stand-in for androidx.collection's MutableObjectIntMap under its obfuscated name, laid out as the
// compiled scans read it: keys b and values c_2 in parallel, one control byte a slot in metadata a
// (eight to a long; below 0x80 a full slot, 0x80 empty, 0xFE deleted), the last group of seven
// slots followed by one more long.
package unnamed;

import java.util.Arrays;

public final class dq2 {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] a = {EMPTY_GROUP, EMPTY_GROUP};
    public Object[] b = new Object[7];
    public int[] c_2 = new int[7];
    public int size;

    private int control(int index) {
        return (int) (a[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setControl(int index, int value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    /** findKeyIndex: the slot holding key, or -1. */
    public int d(Object key) {
        for (int i = 0; i < b.length; i++) {
            if (control(i) < 0x80 && java.util.Objects.equals(b[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void put(Object key, int value) {
        int index = d(key);
        if (index < 0) {
            index = 0;
            while (index < b.length && control(index) < 0x80) {
                index++;
            }
            if (index == b.length) {
                grow();
            }
            setControl(index, (key == null ? 0 : key.hashCode()) & 0x7F);
            b[index] = key;
            size++;
        }
        c_2[index] = value;
    }

    /** removeValueAt: frees slot index. */
    public void f(int index) {
        setControl(index, 0xFE);
        b[index] = null;
        size--;
    }

    private void grow() {
        int capacity = b.length * 2 + 1;
        int groups = (capacity + 1) / 8;
        long[] metadata = new long[groups + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        System.arraycopy(a, 0, metadata, 0, a.length - 1);
        a = metadata;
        b = Arrays.copyOf(b, capacity);
        c_2 = Arrays.copyOf(c_2, capacity);
    }
}
