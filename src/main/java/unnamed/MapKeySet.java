/*
 * An immutable set whose membership and size come from a persistent hash map, while iteration
 * starts at the keys reference and follows the chain through that map. EMPTY uses the end-of-chain
 * marker for both ends and an empty map.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.AbstractSet;

public final class MapKeySet extends AbstractSet implements ImmutableSet, Collection, ReadOnlyMarker {
    public static final MapKeySet EMPTY = new MapKeySet(EndOfChain.INSTANCE, EndOfChain.INSTANCE, PersistentHashMap.Companion.emptyOf$runtime());
    public final Object keys;
    public final Object values;
    public final PersistentHashMap map;

    public MapKeySet(Object keys, Object values, PersistentHashMap map) {
        this.keys = keys;
        this.values = values;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object key) {
        // A lookup in the map rather than a walk of the chain, so membership costs one hash
        // lookup.
        return this.map.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        // Each call makes a new iterator starting from keys.
        return new PersistentOrderedSetIterator(this.keys, this.map);
    }
}
