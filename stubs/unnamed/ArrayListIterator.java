// Stand-in for the Compose runtime's BufferIterator (its bundled kotlinx.collections.immutable) under
// a renamed name: a read-only list iterator over the first size elements of an array, handing on to
// the runtime's iterator.
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.BufferIterator;
import java.util.ListIterator;

public final class ArrayListIterator implements ListIterator {
    private final ListIterator iterator;

    public ArrayListIterator(Object[] elements, int index, int size) {
        this.iterator = new BufferIterator(elements, index, size);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public Object previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        iterator.remove();
    }

    @Override
    public void set(Object element) {
        iterator.set(element);
    }

    @Override
    public void add(Object element) {
        iterator.add(element);
    }
}
