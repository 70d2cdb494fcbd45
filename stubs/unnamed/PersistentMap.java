// Stand-in for kotlinx.collections.immutable's PersistentHashMap: an immutable map (its root node and
// size); put gives a new map.
package unnamed;

import java.util.HashMap;

public final class PersistentMap {
    public static final PersistentMap EMPTY = new PersistentMap(new PersistentNode(new HashMap<>()), 0);

    public final PersistentNode root;
    public final int size;

    public PersistentMap(PersistentNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.entries.get(key);
    }

    public PersistentMap put(Object key, Object value) {
        PersistentNode node = root.put(key, value);
        return new PersistentMap(node, node.entries.size());
    }
}
