// Stand-in for the Kotlin runtime's list iterator as the compiler emits it for a for-loop over an
// enum's `entries`: walks the list from its first element. Under the same name Guava's asMap
// iterator of a multimap: walks its key-to-values entries, and remove drops a key's values.
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class EntryIterator implements Iterator<Object> {
    private final List<?> list;
    private int index;
    // As a multimap's iterator: its entries and the values of the entry last handed out.
    private final LinkedMultiMap multiMap;
    private final Iterator entries;
    private Collection current;

    public EntryIterator(List<?> list, byte kind) {
        this.list = list;
        this.multiMap = null;
        this.entries = null;
    }

    public EntryIterator(LinkedMultiMap multiMap) {
        this.list = null;
        this.multiMap = multiMap;
        this.entries = multiMap.submap.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        if (this.entries != null) {
            return this.entries.hasNext();
        }
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (this.entries != null) {
            Map.Entry entry = (Map.Entry) this.entries.next();
            this.current = (Collection) entry.getValue();
            return entry;
        }
        if (this.index >= this.list.size()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }

    /** Removes the last entry's key; its values leave the multimap's count. */
    @Override
    public void remove() {
        if (this.entries == null) {
            // The enum's entries are read-only.
            Iterator.super.remove();
            return;
        }
        if (this.current == null) {
            throw new IllegalStateException();
        }
        this.entries.remove();
        this.multiMap.state.totalSize -= this.current.size();
        this.current.clear();
        this.current = null;
    }
}
