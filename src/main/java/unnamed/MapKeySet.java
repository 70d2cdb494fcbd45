package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends AbstractSetBase implements ImmutableSetView, Collection, MappedMarker {
    public static final MapKeySet EMPTY = new MapKeySet(SharedConstants.EMPTY_MARKER, SharedConstants.EMPTY_MARKER, HashTrieMap.EMPTY);
    public final Object keys;
    public final Object values;
    public final HashTrieMap map;

    public MapKeySet(Object keys, Object values, HashTrieMap map) {
        this.keys = keys;
        this.values = values;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.keys, this.map);
    }
}
