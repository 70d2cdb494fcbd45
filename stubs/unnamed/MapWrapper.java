// Stand-in for Guava's TransformedEntriesMap under a renamed name: a view of another map whose values are derived from each key and value.
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

public class MapWrapper extends AbstractMap {
    public final java.util.Map delegate;
    public final KeySource keySource;

    public MapWrapper(java.util.Map delegate, KeySource keySource) {
        this.delegate = delegate;
        this.keySource = keySource;
    }

    @Override
    public Set entrySet() {
        return new MapEntrySetView(this, (byte) 1);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    /** The derived value, or null when the key is absent. */
    @Override
    public Object get(Object key) {
        Object value = delegate.get(key);
        if (value != null || delegate.containsKey(key)) {
            return keySource.transformEntry(key, value);
        }
        return null;
    }

    /** Removes the key from the underlying map; returns the derived value it had. */
    @Override
    public Object remove(Object key) {
        if (!delegate.containsKey(key)) {
            return null;
        }
        return keySource.transformEntry(key, delegate.remove(key));
    }

    @Override
    public Set keySet() {
        return delegate.keySet();
    }

    @Override
    public void clear() {
        delegate.clear();
    }
}
