// Stand-in for Guava's asMap view of a map-based multimap under a renamed name: key to collection of values; removing a key drops its values from the multimap's count.
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class LinkedMultiMap extends AbstractMap {
    /** The key-to-collection map this view shows (the multimap's map, or a part of it). */
    public final Map submap;
    public final MultiMapState state;

    public LinkedMultiMap(MultiMapState state, Map submap) {
        this.state = state;
        this.submap = submap;
    }

    @Override
    public Set entrySet() {
        return new MapEntrySetView(this, (byte) 0);
    }

    @Override
    public int size() {
        return submap.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return submap.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return submap.get(key);
    }

    @Override
    public Set keySet() {
        return submap.keySet();
    }

    /** Removes the key and all its values; returns them, or null when the key had none. */
    @Override
    public Object remove(Object key) {
        Collection values = (Collection) submap.remove(key);
        if (values != null) {
            state.totalSize -= values.size();
        }
        return values;
    }

    @Override
    public void clear() {
        for (Object values : submap.values()) {
            state.totalSize -= ((Collection) values).size();
            ((Collection) values).clear();
        }
        submap.clear();
    }
}
