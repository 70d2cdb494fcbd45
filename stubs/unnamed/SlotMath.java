// Stand-in for the Compose runtime's slot-table address helpers: where a group's slots begin.
package unnamed;

public final class SlotMath {
    public static int slotAnchor(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}
