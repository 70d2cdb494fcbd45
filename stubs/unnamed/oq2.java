// Stand-in for androidx.collection's MutableScatterSet under its obfuscated name: an open-addressing
// hash set whose control bytes (a, eight a word; below 128 a full slot) index its elements (b).
package unnamed;

import java.util.Arrays;

public final class oq2 {
    private static final long EMPTY_WORD = 0x8080808080808080L;
    /** Control bytes: 0x80 empty, else the element hash's low 7 bits. Walked up to length - 2. */
    public long[] a;
    public Object[] b;
    private int size;

    public oq2() {
        init(7);
    }

    private void init(int capacity) {
        this.b = new Object[capacity];
        // capacity 2^k - 1 slots are walked as 8 * (words - 2) + 7 of them.
        this.a = new long[(capacity + 9 + 7) / 8];
        Arrays.fill(this.a, EMPTY_WORD);
        this.size = 0;
    }

    private int control(int slot) {
        return (int) (this.a[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        this.a[slot >> 3] = this.a[slot >> 3] & ~(0xFFL << shift) | (long) value << shift;
    }

    /** Adds the element; false when it was already there. */
    public boolean a(Object element) {
        int capacity = this.b.length;
        int hash = element == null ? 0 : element.hashCode() * -862048943;
        int slot = (hash >>> 7) % capacity;
        while (control(slot) < 128) {
            if (java.util.Objects.equals(this.b[slot], element)) {
                return false;
            }
            slot = (slot + 1) % capacity;
        }
        if ((this.size + 1) * 8 > capacity * 7) {
            Object[] old = this.b;
            long[] oldControl = this.a;
            init(capacity * 2 + 1);
            for (int i = 0; i < old.length; i++) {
                if ((int) (oldControl[i >> 3] >>> ((i & 7) << 3) & 0xFF) < 128) {
                    a(old[i]);
                }
            }
            return a(element);
        }
        this.b[slot] = element;
        setControl(slot, hash & 0x7F);
        this.size++;
        return true;
    }

    /** plusAssign(element): adds it. */
    public void k(Object element) {
        a(element);
    }

    /** contains(element). */
    public boolean c(Object element) {
        int capacity = this.b.length;
        int hash = element == null ? 0 : element.hashCode() * -862048943;
        int slot = (hash >>> 7) % capacity;
        while (control(slot) < 128) {
            if (java.util.Objects.equals(this.b[slot], element)) {
                return true;
            }
            slot = (slot + 1) % capacity;
        }
        return false;
    }

    /** The control words (a) under the name the set's scanner reads. */
    public long[] getWords() {
        return this.a;
    }

    /** The element slots (b) under the name the set's scanner reads. */
    public Object[] getBytes() {
        return this.b;
    }
}
