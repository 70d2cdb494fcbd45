// Stand-in for the Kotlin runtime's list iterator as the compiler emits it for a for-loop over an
// enum's `entries`: walks the list from its first element.
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class EntryIterator implements Iterator<Object> {
    private final List<?> list;
    private int index;

    public EntryIterator(List<?> list, byte kind) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (this.index >= this.list.size()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
