// Stand-in for the Compose runtime's place of a value in a slot table: its group and the slot in it (null for the group's node).
package unnamed;

public final class SlotPosition {
    public final int group;
    public final Integer index;

    public SlotPosition(int group, Integer index) {
        this.group = group;
        this.index = index;
    }

    @Override
    public String toString() {
        return "group " + group + (index != null ? ", slot " + index : ", node");
    }
}
