// Stand-in for the Compose collection's IntSet storage as the content-capture check walks it: the
// keys and, per group of eight slots, one control byte each (below 128 a used slot, 0x80 empty,
// 0xff the end), the last slot of the last group being the end.
package unnamed;

import java.util.Set;

public final class IntKeyTable {
    public final int[] keys;
    public final long[] metadata;

    public IntKeyTable(Set<Integer> ids) {
        int groups = ids.size() / 8 + 1;
        this.keys = new int[groups * 8];
        this.metadata = new long[groups + 1];
        byte[] control = new byte[(groups + 1) * 8];
        java.util.Arrays.fill(control, (byte) 0x80);
        int slot = 0;
        for (Integer id : ids) {
            this.keys[slot] = id;
            control[slot++] = 0;
        }
        control[groups * 8 - 1] = (byte) 0xff;
        for (int g = 0; g <= groups; g++) {
            long word = 0;
            for (int b = 7; b >= 0; b--) {
                word = word << 8 | (control[g * 8 + b] & 0xffL);
            }
            this.metadata[g] = word;
        }
    }
}
