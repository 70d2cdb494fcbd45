/*
 * Presents only the elements of a backing sorted set that pass the predicate, keeping the backing
 * set's order and comparator. Range views wrap the matching backing range with the same predicate,
 * so filtering holds at every level.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {

    public FilteredSortedSet(Set set, CharPredicate predicate) {
        super(set, predicate);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) set).comparator();
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) set).subSet(fromElement, toElement), this.predicate);
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        return new FilteredSortedSet(((SortedSet) set).headSet(toElement), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet) set).tailSet(fromElement), this.predicate);
    }

    @Override
    public final Object first() {
        // Scans in ascending order and returns the first match; if none matches,
        // ExceptionUtil.noSuchElement is called.
        Iterator iterator = set.iterator();
        CharPredicate predicate = this.predicate;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (predicate.apply(next)) {
                return next;
            }
        }
        ExceptionUtil.noSuchElement();
        return null;
    }

    @Override
    public final Object last() {
        // Walk backwards from the end until an element passes the predicate.
        SortedSet remaining = (SortedSet) this.set;
        // Each failing element is cut off with headSet, which excludes it; e.g. backing {1,2,3}
        // with only 1 passing checks 3, then 2, then returns 1. When nothing passes, last() on the
        // empty backing set throws NoSuchElementException.
        while (true) {
            Object element = remaining.last();
            if (predicate.apply(element)) {
                return element;
            }
            remaining = remaining.headSet(element);
        }
    }

}
