// Stand-in for the Compose UI toolkit's RectManager as autofill reads it: layout nodes by semantics
// id and their window bounds in a packed store.
package unnamed;

import java.util.Arrays;
import java.util.IdentityHashMap;

public final class NodeBoundsIndex {
    public final IdLookup nodes = new IdLookup();
    public final BoundsStore bounds = new BoundsStore();
    private final IdentityHashMap<LayoutNode, Integer> slots = new IdentityHashMap<>();

    /** Records a node's bounds, replacing what it had. */
    public void put(LayoutNode node, int left, int top, int right, int bottom) {
        Integer slot = slots.get(node);
        long[] data = (long[]) bounds.data;
        if (slot == null) {
            slot = data.length;
            data = Arrays.copyOf(data, data.length + 2);
            bounds.data = data;
            slots.put(node, slot);
            nodes.put(node.semanticsId, node);
        }
        data[slot] = ((long) left << 32) | (top & 0xffffffffL);
        data[slot + 1] = ((long) right << 32) | (bottom & 0xffffffffL);
    }

    /** Where the node's two longs start in the store. */
    public int indexOf(LayoutNode node) {
        Integer slot = slots.get(node);
        if (slot == null) {
            throw new IllegalArgumentException("no bounds for " + node);
        }
        return slot;
    }
}
