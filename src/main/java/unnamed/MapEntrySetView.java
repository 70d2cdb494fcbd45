/*
 * Entry-set view over one of two maps, chosen by kind. Kind 0 sits on a LinkedMultiMap whose
 * values are collections, and any other kind sits on a MapWrapper whose entries are mapped through
 * its key source. Size, emptiness and clear go to whichever map getMap returns, while membership,
 * iteration and removal branch on kind. Bulk removals fall back to entry-by-entry work when the
 * superclass throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapEntrySetView extends AbstractEntrySet {
    public final byte kind;
    public final AbstractMap backingMap;
    public MapEntrySetView(AbstractMap backingMap, byte kind) {
        super();
        this.kind = kind;
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        Map map = this.getMap();
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                LinkedMultiMap multiMap = (LinkedMultiMap) this.backingMap;
                Set entries = multiMap.submap.entrySet();
                entries.getClass();
                boolean result = false;
                // A ClassCastException or NullPointerException from the submap's entry set counts
                // as not contained, so a foreign or null object gives false instead of throwing.
                try {
                    result = entries.contains(obj);
                }
                catch (ClassCastException ignored) {
                    return result;
                }
                catch (NullPointerException ignored) {
                    return result;
                }
                return result;
            default:
                boolean pairOfEntry = this.containsEntry(obj);
                return pairOfEntry;
        }
    }

    @Override
    public final boolean isEmpty() {
        Map map = this.getMap();
        boolean empty = map.isEmpty();
        return empty;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                LinkedMultiMap multiMap = (LinkedMultiMap) this.backingMap;
                EntryIterator entryIterator = new EntryIterator(multiMap);
                return entryIterator;
            default:
                MapWrapper wrapper = (MapWrapper) this.backingMap;
                final Set entrySet = wrapper.delegate.entrySet();
                Iterator entriesIterator = entrySet.iterator();
                KeySource keySource = wrapper.keySource;
                keySource.getClass();
                EntryMapper mapper = new EntryMapper(keySource);
                Iterator mappedIterator = new MappedIterator(entriesIterator, mapper);
                return mappedIterator;
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                // Membership is checked first, so an entry whose value differs does not remove the
                // key.
                boolean contains = this.contains(obj);
                if (!contains) {
                    return false;
                }

                Map.Entry e = (Map.Entry) obj;
                Objects.requireNonNull(e);
                LinkedMultiMap multiMap = (LinkedMultiMap) this.backingMap;
                MultiMapState state = multiMap.state;
                Object key = e.getKey();
                Map map = state.map;
                map.getClass();

                Object removed = null;
                try {
                    // Removes the key together with all of its values in one step.
                    removed = map.remove(key);
                }
                catch (ClassCastException classCastException) {
                    return true;
                }
                catch (NullPointerException ignored) {
                    return true;
                }

                // Keep the multimap's total value count in sync
                Collection collection = (Collection) removed;
                // Removing a key that holds 3 values from a total of 10 leaves 7. The collection
                // is cleared so that anyone still holding it sees it empty.
                if (collection != null) {
                    int size = collection.size();
                    collection.clear();
                    int totalSize = state.totalSize;
                    totalSize -= size;
                    state.totalSize = totalSize;
                }
                return true;
            default:
                 boolean entry = this.removeEntry(obj);
                 return entry;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            collection.getClass();
            boolean result = super.removeAll(collection);
            return result;
        }
        catch (UnsupportedOperationException ignored) {
            // Each element goes through this class's remove, and the result is true if any single
            // removal succeeded.
            Iterator iterator = collection.iterator();
            boolean result = false;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                result |= this.remove(obj);
            }
            return result;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            boolean result = super.retainAll(collection);
            return result;
        }
        catch (UnsupportedOperationException ignored) {
            int size = collection.size();
            int capacity = kotlin.collections.MapsKt.mapCapacity(size);
            Set hashSet = new HashSet(capacity);

            // Collects the keys of entries that are both in the collection and in this set. The
            // map's key set then keeps only those keys and drops every other one.
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                boolean found = this.contains(entry);
                if (!found || !(entry instanceof Map.Entry)) {
                    continue;
                }

                Map.Entry e = (Map.Entry) entry;
                Object key = e.getKey();
                hashSet.add(key);
            }

            Map map = this.getMap();
            Set keySet = map.keySet();
            boolean retainAll = keySet.retainAll(hashSet);
            return retainAll;
        }
    }

    @Override
    public final int size() {
        Map map = this.getMap();
        int size = map.size();
        return size;
    }

    public final boolean containsEntry(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            boolean entry = false;
            return entry;
        }

        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Map map = this.getMap();
        map.getClass();
        Object value = null;
        try {
            // A key that the map rejects by type or as null reads as absent, that is, as null.
            value = map.get(key);
        }
        catch (ClassCastException classCastException) {}
        catch (NullPointerException nullPointerException) {}

        // An entry (k, null) matches only when k is present and mapped to null, not when k is
        // missing.
        Object expected = entry.getValue();
        boolean sameValue = Preconditions2.sameValue(value, expected);
        // A null value only counts when the key is really present
        if (sameValue && (value != null || this.getMap().containsKey(key))) {
            return true;
        }

        return false;
    }

    public final boolean removeEntry(Object obj) {
        boolean contains = this.contains(obj);
        if (contains && obj instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) obj;
            Map map = this.getMap();
            Set keySet = map.keySet();
            Object key = e.getKey();
            // Removal is by key, after the full entry check, so (k, v) removes k only when k maps
            // to v.
            boolean remove = keySet.remove(key);
            return remove;
        }

        return false;
    }

    public final Map getMap() {
        // Kind 0 returns the multimap itself and every other kind returns the wrapper, and callers
        // use both as plain Maps.
        switch (this.kind) {
            case 0:
                LinkedMultiMap multiMap = (LinkedMultiMap) this.backingMap;
                return multiMap;
            default:
                MapWrapper wrapper = (MapWrapper) this.backingMap;
                return wrapper;
        }
    }
}
