// Stand-in for the Kotlin runtime's reversed list view iterator: hands on to a list iterator
// started at the end, which compiled loops read directly as listIterator.
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedIterator implements Iterator {
    public final ListIterator listIterator;

    public ReversedIterator(ListIterator listIterator) {
        this.listIterator = listIterator;
    }

    @Override
    public boolean hasNext() {
        return this.listIterator.hasPrevious();
    }

    @Override
    public Object next() {
        return this.listIterator.previous();
    }

    @Override
    public void remove() {
        this.listIterator.remove();
    }
}
