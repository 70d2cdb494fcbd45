/*
 * Stores up to ten int slots, with a bitmask recording which indexes have been set. getSlotOrMax
 * reads slot 4 only when its bit (16) is set and otherwise returns 65535.
 */
package unnamed;

public final class SlotArray {
    public final int[] values;
    public int mask;

    public SlotArray() {
        values = new int[10];
    }

    public final int getSlotOrMax() {
        if ((mask & 16) != 0) {
            return values[4];
        }
        return 65535;
    }

    public final void setSlot(int factId, int slotIndex) {
        // Indexes outside 0 to 9 are ignored, leaving mask and values unchanged.
        if (factId >= 0 && factId < values.length) {
            mask |= 1 << factId;
            values[factId] = slotIndex;
        }
    }
}
