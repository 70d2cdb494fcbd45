// Stand-in for kotlinx.collections.immutable's TrieNode: an immutable node of a persistent map. This
// one keeps its entries in one copied hash map (no trie), so every change gives a new node.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PersistentNode {
    final Map<Object, Object> entries;

    PersistentNode(Map<Object, Object> entries) {
        this.entries = entries;
    }

    /** The node without key: this node when key is absent, null when nothing is left. */
    public PersistentNode remove(int keyHash, Object key, int shift) {
        if (!entries.containsKey(key)) {
            return this;
        }
        if (entries.size() == 1) {
            return null;
        }
        Map<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return new PersistentNode(copy);
    }

    PersistentNode put(Object key, Object value) {
        Map<Object, Object> copy = new HashMap<>(entries);
        copy.put(key, value);
        return new PersistentNode(copy);
    }
}
