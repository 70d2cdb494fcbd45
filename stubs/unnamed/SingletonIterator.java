// Stand-in for the singleton iterator of Guava-like collections: yields its one element once.
package unnamed;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableIterator {
    public final Object element;
    public boolean done;

    public SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final Object next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.element;
    }
}
