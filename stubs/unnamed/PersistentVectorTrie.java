// Stand-in for the Compose runtime's PersistentVector (its bundled kotlinx.collections.immutable)
// under a renamed name: a persistent list of more than 32 elements in a trie with a tail. It hands
// on to the runtime's own vector; a change that leaves 32 or fewer elements gives a
// PersistentVectorLeaf, as the runtime gives its small vector.
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVector;
import java.util.Collection;
import java.util.ListIterator;

public final class PersistentVectorTrie extends l1 {
    /** The runtime's vector this one is. */
    public final PersistentList vector;

    public PersistentVectorTrie(Object[] root, Object[] tail, int size, int rootShift) {
        this(new PersistentVector(root, tail, size, rootShift));
    }

    public PersistentVectorTrie(PersistentList vector) {
        this.vector = vector;
    }

    /** The persistent list holding what the runtime's list holds. */
    public static l1 of(PersistentList list) {
        if (list.size() > 32) {
            return new PersistentVectorTrie(list);
        }
        return list.isEmpty() ? PersistentVectorLeaf.EMPTY : new PersistentVectorLeaf(list.toArray());
    }

    @Override
    public int b() {
        return vector.size();
    }

    @Override
    public Object get(int index) {
        return vector.get(index);
    }

    @Override
    public l1 c(int index, Object element) {
        return of(vector.add(index, element));
    }

    @Override
    public l1 d(Object element) {
        return of(vector.add(element));
    }

    @Override
    public l1 e(Collection elements) {
        return of(vector.addAll(elements));
    }

    @Override
    public d33 f() {
        return new d33(this, null, null, 0);
    }

    @Override
    public l1 g(Predicate predicate) {
        PersistentList result = vector.removeAll(predicate);
        return result == vector ? this : of(result);
    }

    @Override
    public l1 h(int index) {
        return of(vector.removeAt(index));
    }

    @Override
    public l1 i(int index, Object element) {
        return of(vector.set(index, element));
    }

    @Override
    public ListIterator listIterator(int index) {
        return vector.listIterator(index);
    }
}
