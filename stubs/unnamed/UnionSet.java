// Stand-in for the union set view of Guava-like collections: the elements of set1, then those of set2 not in set1.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class UnionSet extends AbstractSet {
    public final Set set1;
    public final Set set2;

    public UnionSet(Set set1, Set set2) {
        this.set1 = set1;
        this.set2 = set2;
    }

    /** A live view: set2's elements already in set1 are skipped, nothing is copied. */
    @Override
    public Iterator iterator() {
        Set first = this.set1;
        return SequencesKt.plus(CollectionsKt.asSequence(first),
            SequencesKt.filter(CollectionsKt.asSequence(this.set2), element -> !first.contains(element))).iterator();
    }

    @Override
    public int size() {
        int count = this.set1.size();
        for (Object element : this.set2) {
            if (!this.set1.contains(element)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean contains(Object element) {
        return this.set1.contains(element) || this.set2.contains(element);
    }
}
