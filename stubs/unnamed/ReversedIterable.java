// Stand-in for the Kotlin runtime's reversed read-only list view (asReversed) as compiled code
// walks it: iterates the list from its last element to its first.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ReversedIterable implements Iterable {
    public final List list;

    public ReversedIterable(List list) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        return new ReversedIterator(this.list.listIterator(this.list.size()));
    }
}
