// Stand-in for the filtered set view of Guava-like collections: only the elements of set that pass predicate.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public class FilteredSet extends AbstractSet {
    public final Set set;
    public final CharPredicate predicate;

    public FilteredSet(Set set, CharPredicate predicate) {
        this.set = set;
        this.predicate = predicate;
    }

    /** Skips the elements that fail the predicate; a live view, nothing is copied. */
    @Override
    public Iterator iterator() {
        CharPredicate predicate = this.predicate;
        return SequencesKt.filter(CollectionsKt.asSequence(this.set), element -> predicate.apply(element)).iterator();
    }

    @Override
    public int size() {
        int count = 0;
        for (Object element : this.set) {
            if (this.predicate.apply(element)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean contains(Object element) {
        return this.set.contains(element) && this.predicate.apply(element);
    }

    /** Only elements that pass the predicate may be added through the view. */
    @Override
    public boolean add(Object element) {
        Preconditions2.checkArgument(this.predicate.apply(element));
        return this.set.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return contains(element) && this.set.remove(element);
    }
}
