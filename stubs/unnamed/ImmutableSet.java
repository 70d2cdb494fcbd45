// Stand-in for ImmutableSet of Guava-like collections: a read-only set (AbstractSet gives equals and the refusing add).
package unnamed;

import java.util.AbstractSet;

public abstract class ImmutableSet extends AbstractSet {
    /** Builds the list form of this set, in iteration order. */
    public abstract ImmutableList createAsList();

    /** Writes the elements into array from index start; returns the index after the last one. */
    public abstract int copyIntoArray(int start, Object[] array);

    public abstract boolean isPartialView();

    public abstract UnmodifiableIterator singletonIterator();
}
