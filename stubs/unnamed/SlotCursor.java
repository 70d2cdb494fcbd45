// Stand-in for the Compose runtime's SlotReader: reads the groups (5 ints each), nodes and slots of a slot table as it was when opened.
package unnamed;

public final class SlotCursor {
    public final int[] groups;
    public final int groupsLength;
    public final Object[] slots;
    public final int slotsLength;
    public final Object[] nodes;
    public boolean closed;

    public SlotCursor(int[] groups, int groupsLength, Object[] slots, Object[] nodes) {
        this.groups = groups;
        this.groupsLength = groupsLength;
        this.slots = slots;
        this.slotsLength = slots.length;
        this.nodes = nodes;
    }

    public boolean isNode(int group) {
        return groups[group * 5 + 2] != 0;
    }

    public Object nodeAt(int group) {
        return nodes[group];
    }

    public Object slotAt(int group, int slot) {
        return slots[SlotMath.slotAnchor(group, groups) + slot];
    }

    public int keyAt(int group) {
        return groups[group * 5];
    }

    public int parentOf(int group) {
        return groups[group * 5 + 1];
    }

    public void close() {
        closed = true;
    }
}
