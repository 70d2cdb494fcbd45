// Stand-in for the immutable map entry of Guava-like collections: equals and hashCode follow Map.Entry, setValue refuses.
package unnamed;

import java.util.AbstractMap;

public final class EntryPair extends AbstractMap.SimpleImmutableEntry {
    public EntryPair(Object key, Object value) {
        super(key, value);
    }
}
