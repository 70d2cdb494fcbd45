/*
 * Flattens a MultiMap into one sequence over every value of every key, yielding bare values in
 * mode 0 and key-value EntryPairs in any other mode. next moves to the next map entry's collection
 * only once the current value iterator runs out. remove deletes the last value returned, drops the
 * map entry once its collection is empty, and decrements the owner's totalSize so the count stays
 * aligned.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class FlatEntryIterator implements Iterator {
    public final byte mode;
    public Object currentKey;
    public Collection currentValues;
    public final Iterator entryIterator;
    public final MultiMap owner;
    public Iterator valueIterator;

    public FlatEntryIterator(MultiMap owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.entryIterator = owner.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // Starting with an empty value iterator makes the first next call pull the first map
        // entry.
        this.valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        if (!this.entryIterator.hasNext() && !this.valueIterator.hasNext()) {
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (!this.valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entryIterator.next();
            this.currentKey = entry.getKey();
            this.currentValues = (Collection) entry.getValue();
            this.valueIterator = this.currentValues.iterator();
        }
        Object key = this.currentKey;
        Object value = this.valueIterator.next();
        switch (this.mode) {
            case (byte) 0:
                return value;
            default:
                return new EntryPair(key, value);
        }
    }

    @Override
    public final void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentValues;
        Objects.requireNonNull(collection);
        // Removes the key's map entry once its last value is gone, so no key is left with an empty
        // collection.
        if (collection.isEmpty()) {
            this.entryIterator.remove();
        }
        MultiMap multiMap = this.owner;
        // Keeps the owner's total value count equal to the number of values stored.
        multiMap.totalSize--;
    }
}
