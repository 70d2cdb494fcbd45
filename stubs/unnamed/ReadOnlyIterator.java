// Stand-in for the renamed UnmodifiableIterator of Guava-like collections: an iterator whose remove always refuses.
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    /** The collection behind is immutable, so nothing can be removed through it. */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
