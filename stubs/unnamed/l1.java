// Stand-in for the Compose runtime's AbstractPersistentList (its bundled kotlinx.collections.immutable)
// under its obfuscated name: a list whose changes return new lists and leave it as it was. The
// runtime's class can't be extended from Java (its add and clear return lists where java.util.List's
// return boolean and void), so this is a read-only java.util.AbstractList with the changes under the
// obfuscated names; PersistentVectorLeaf and PersistentVectorTrie are the two kinds.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class l1 extends AbstractList {
    /** The size. */
    public abstract int b();

    /** add(index, element). */
    public abstract l1 c(int index, Object element);

    /** add(element). */
    public abstract l1 d(Object element);

    /** addAll(elements). */
    public abstract l1 e(Collection elements);

    /** builder(): a mutable list that builds a new persistent list. */
    public abstract d33 f();

    /** removeAll(predicate). */
    public abstract l1 g(Predicate predicate);

    /** removeAt(index). */
    public abstract l1 h(int index);

    /** set(index, element). */
    public abstract l1 i(int index, Object element);

    @Override
    public final int size() {
        return b();
    }
}
