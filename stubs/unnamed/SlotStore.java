// Stand-in for the Compose runtime's SlotTable as a trace reads it: a composer's groups and slots, read from the real composer's composition data (the tooling view of its slot table) when a reader is opened.
package unnamed;

import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.tooling.CompositionGroup;
import java.util.ArrayList;

public final class SlotStore {
    public final ComposeContext owner;
    public int groupCount;

    public SlotStore(ComposeContext owner) {
        this.owner = owner;
    }

    /**
     * A reader over the groups as they are now: each group takes 5 ints (key, parent, node flag,
     * slot count, first slot), groups in depth-first order.
     */
    public SlotCursor openReader() {
        ArrayList<CompositionGroup> groups = new ArrayList<>();
        ArrayList<Integer> parents = new ArrayList<>();
        CompositionData data = owner.compositionData();
        if (data != null) {
            for (CompositionGroup group : data.getCompositionGroups()) {
                flatten(group, -1, groups, parents);
            }
        }
        int[] fields = new int[groups.size() * 5];
        ArrayList<Object> slots = new ArrayList<>();
        Object[] nodes = new Object[groups.size()];
        for (int i = 0; i < groups.size(); i++) {
            CompositionGroup group = groups.get(i);
            Object key = group.getKey();
            fields[i * 5] = key instanceof Integer ? (Integer) key : java.util.Objects.hashCode(key);
            fields[i * 5 + 1] = parents.get(i);
            nodes[i] = group.getNode();
            fields[i * 5 + 2] = nodes[i] != null ? 1 : 0;
            fields[i * 5 + 4] = slots.size();
            for (Object slot : group.getData()) {
                slots.add(slot);
            }
            fields[i * 5 + 3] = slots.size() - fields[i * 5 + 4];
        }
        groupCount = groups.size();
        return new SlotCursor(fields, groups.size(), slots.toArray(), nodes);
    }

    private static void flatten(CompositionGroup group, int parent, ArrayList<CompositionGroup> groups, ArrayList<Integer> parents) {
        int index = groups.size();
        groups.add(group);
        parents.add(parent);
        for (CompositionGroup child : group.getCompositionGroups()) {
            flatten(child, index, groups, parents);
        }
    }
}
