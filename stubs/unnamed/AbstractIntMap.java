// Stand-in for androidx.collection's IntObjectMap base under a renamed name: the open-addressing table's storage that the mutable map fills.
package unnamed;

public abstract class AbstractIntMap implements ss1 {
    /** Control bytes, eight a word: 128 empty, 254 deleted, 255 sentinel, below 128 a full slot's hash tag. */
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    /** 0 or one less than a power of two; used as the probe mask. */
    public int capacity;
    public int size;

    /** contains: a full slot (control byte below 128) holds key. */
    @Override
    public boolean a(int key) {
        if (keys == null || metadata == null) {
            return false;
        }
        for (int i = 0; i < keys.length; i++) {
            int control = (int) (metadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF;
            if (control < 0x80 && keys[i] == key) {
                return true;
            }
        }
        return false;
    }
}
