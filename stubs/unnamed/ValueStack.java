// Stand-in for the renamed slot writer of the Compose runtime (SlotWriter), under the names the
// change-list ops use: groups in index order, each with a key, a size (itself and its descendants)
// and the start of its data in one slot array. Groups are stored without a gap, so a group's address
// is its index and a data index is its slot.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ValueStack extends sy3 {
    /** Data start of each group; the entry after the last group is the end of all data. */
    public int[] groups = new int[17];
    /** Each group's key. */
    public Object[] keys = new Object[16];
    /** Each group's size: itself and all its descendants. */
    public int[] sizes = new int[16];
    public int groupCount;
    public Object[] slots = new Object[16];
    public int slotsSize;
    /** The group the writer is inside (the parent of the current group); -1 at the root. */
    public int base = -1;
    /** The groups the writer was inside before base, outermost first. */
    public final IntStack parents = new IntStack();
    /** The next group to start or insert. */
    public int currentGroup;
    /** The next slot of base to write, and the end of base's own slots. */
    public int currentSlot;
    public int currentSlotEnd;
    /** Open inserts (pushFrame without popFrame); groups are only added while inserting. */
    public int insertCount;

    public int groupAddress(int index) {
        return index;
    }

    /** groupAddress under the name the value-dropping op calls it. */
    public int indexAt(int index) {
        return groupAddress(index);
    }

    public int slotAt(int dataIndex) {
        return dataIndex;
    }

    /** Where the data of the group at address starts; past the last group, the end of all data. */
    public int dataIndex(int address, int[] groups) {
        return groups[address];
    }

    /** Where the group's slots start: groups keep their keys apart, so their data starts there. */
    public int startOf(int address, int[] groups) {
        return dataIndex(address, groups);
    }

    /** Where the slots before the next group end. */
    public int endOf(int address, int[] groups) {
        return dataIndex(address, groups);
    }

    public int anchorIndex(SlotAnchor anchor) {
        return anchor.location;
    }

    /** The index of the group an anchor marks, for push(int). */
    public int wrap(StackValue anchor) {
        return anchor.location;
    }

    /** Makes room for count slots at currentSlot, in group; the data of later groups moves up. */
    public void insertSlots(int count, int group) {
        if (count <= 0) {
            return;
        }
        growSlots(slotsSize + count);
        System.arraycopy(slots, currentSlot, slots, currentSlot + count, slotsSize - currentSlot);
        Arrays.fill(slots, currentSlot, currentSlot + count, null);
        slotsSize += count;
        for (int g = group + 1; g <= groupCount; g++) {
            groups[g] += count;
        }
        currentSlotEnd += count;
    }

    /** Removes count slots at start, in group; the data of later groups moves down. */
    public void shiftValues(int start, int count, int group) {
        if (count <= 0) {
            return;
        }
        System.arraycopy(slots, start + count, slots, start, slotsSize - start - count);
        Arrays.fill(slots, slotsSize - count, slotsSize, null);
        slotsSize -= count;
        for (int g = group + 1; g <= groupCount; g++) {
            groups[g] -= count;
        }
    }

    /** Removes value from the slots of the group the writer is inside. */
    public void discard(Object value) {
        int parent = base;
        if (parent < 0) {
            return;
        }
        int end = groups[parent + 1];
        for (int i = groups[parent]; i < end; i++) {
            if (slots[i] == value) {
                shiftValues(i, 1, parent);
                if (currentSlot > i) {
                    currentSlot--;
                }
                if (currentSlotEnd > i) {
                    currentSlotEnd--;
                }
                return;
            }
        }
    }

    /**
     * Starts the group at index if the writer is not already inside it (ensureStarted); it must lie
     * within the group the writer is inside. Where the writer writes next stays as it was.
     */
    public void push(int index) {
        if (insertCount > 0) {
            RuntimeChecks.fail("Cannot call ensureStarted() while inserting");
        }
        int parent = base;
        if (parent != index) {
            int end = parent < 0 ? groupCount : parent + sizes[parent];
            if (index < parent || index >= end) {
                RuntimeChecks.fail("Started group at " + index + " must be a subgroup of the group at " + parent);
            }
            int oldGroup = currentGroup;
            int oldSlot = currentSlot;
            int oldSlotEnd = currentSlotEnd;
            currentGroup = index;
            startGroup();
            currentGroup = oldGroup;
            currentSlot = oldSlot;
            currentSlotEnd = oldSlotEnd;
        }
    }

    private void startGroup() {
        parents.push(base);
        int group = currentGroup;
        base = group;
        currentSlot = groups[group];
        currentSlotEnd = groups[group + 1];
        currentGroup = group + 1;
    }

    /** Ends the group the writer is inside (endGroup): the writer goes on after it, in its parent. */
    public void pop() {
        int group = base;
        if (group < 0) {
            RuntimeChecks.fail("Cannot end the root group");
        }
        currentGroup = group + sizes[group];
        base = parents.pop();
        currentSlot = groups[currentGroup];
        currentSlotEnd = currentSlot;
    }

    /** Begins an insert: until popFrame, push(key, value) adds groups. */
    public void pushFrame() {
        insertCount++;
    }

    public void popFrame() {
        if (insertCount <= 0) {
            RuntimeChecks.fail("Unbalanced begin/end insert");
        }
        insertCount--;
    }

    /** Inserts, at currentGroup inside base, a group with key and one slot holding value. */
    public void push(Object key, Object value) {
        if (insertCount <= 0) {
            RuntimeChecks.fail("Groups can only be inserted while inserting");
        }
        int at = currentGroup;
        int dataAt = groups[at];
        growGroups(groupCount + 1);
        System.arraycopy(groups, at, groups, at + 1, groupCount + 1 - at);
        System.arraycopy(keys, at, keys, at + 1, groupCount - at);
        System.arraycopy(sizes, at, sizes, at + 1, groupCount - at);
        groupCount++;
        keys[at] = key;
        sizes[at] = 1;
        groups[at] = dataAt;
        int slot = currentSlot;
        currentSlot = dataAt;
        insertSlots(1, at);
        currentSlot = slot <= dataAt ? slot : slot + 1;
        slots[dataAt] = value;
        // Every group the writer is inside grows by the new group.
        if (base >= 0) {
            sizes[base]++;
        }
        for (int i = 0; i < parents.size; i++) {
            int parent = parents.data[i];
            if (parent >= 0) {
                sizes[parent]++;
            }
        }
        currentGroup = at + 1;
    }

    /**
     * Takes the group at index and its descendants out of the writer; gives their keys and slot
     * values in group order, each group's key before its values.
     */
    public List extractGroup(int index) {
        int size = sizes[index];
        int dataStart = groups[index];
        int dataEnd = groups[index + size];
        ArrayList moved = new ArrayList();
        for (int g = index; g < index + size; g++) {
            moved.add(keys[g]);
            for (int i = groups[g]; i < groups[g + 1]; i++) {
                moved.add(slots[i]);
            }
        }
        // The groups holding it shrink; they are those before it whose range covers it.
        for (int g = 0; g < index; g++) {
            if (g + sizes[g] > index) {
                sizes[g] -= size;
            }
        }
        int count = dataEnd - dataStart;
        System.arraycopy(slots, dataEnd, slots, dataStart, slotsSize - dataEnd);
        Arrays.fill(slots, slotsSize - count, slotsSize, null);
        slotsSize -= count;
        System.arraycopy(keys, index + size, keys, index, groupCount - index - size);
        System.arraycopy(sizes, index + size, sizes, index, groupCount - index - size);
        System.arraycopy(groups, index + size, groups, index, groupCount + 1 - index - size);
        groupCount -= size;
        Arrays.fill(keys, groupCount, groupCount + size, null);
        for (int g = index; g <= groupCount; g++) {
            groups[g] -= count;
        }
        if (currentGroup > index) {
            currentGroup = Math.max(index, currentGroup - size);
        }
        return moved;
    }

    /** The keys of the groups the writer is inside, innermost first, at most max of them. */
    public List groupPath(int max) {
        ArrayList path = new ArrayList();
        if (base >= 0 && path.size() < max) {
            path.add(keys[base]);
        }
        for (int i = parents.size - 1; i >= 0 && path.size() < max; i--) {
            int parent = parents.data[i];
            if (parent >= 0) {
                path.add(keys[parent]);
            }
        }
        return path;
    }

    private void growSlots(int needed) {
        if (needed > slots.length) {
            slots = Arrays.copyOf(slots, Math.max(needed, slots.length * 2));
        }
    }

    private void growGroups(int needed) {
        if (needed > keys.length) {
            int capacity = Math.max(needed, keys.length * 2);
            keys = Arrays.copyOf(keys, capacity);
            sizes = Arrays.copyOf(sizes, capacity);
            groups = Arrays.copyOf(groups, capacity + 1);
        }
    }
}
