// Stand-in for androidx.collection's MutableIntObjectMap under its renamed name: the open-addressing
// IntObjectMap with get (b) and set (i) as the lazy list's per-index caches call them.
package unnamed;

public final class vp2 extends IntObjectMap {
    public vp2() {
        super();
    }

    /** get(key): the value stored under key, or null; the map is left as it is. */
    public Object b(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int h2 = mixed & 0x7f;
        int capacity = this.capacity;
        int probe = mixed >>> 7 & capacity;
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long group = metadata[wordIndex] >>> shift | metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
            long match = h2 * 72340172838076673L ^ group;
            long bits = match - 72340172838076673L & ~match & 0x8080808080808080L;
            while (bits != 0L) {
                int slot = (Long.numberOfTrailingZeros(bits) >> 3) + probe & capacity;
                if (this.keys[slot] == key) {
                    return this.values[slot];
                }
                bits &= bits - 1L;
            }
            // An empty byte in the group ends the probe: the key is absent.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return null;
            }
            step += 8;
            probe = probe + step & capacity;
        }
    }

    /** set(key, value): a present key's value is replaced. */
    public void i(int key, Object value) {
        insert(key, value);
    }
}
