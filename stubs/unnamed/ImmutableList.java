// Stand-in for ImmutableList of Guava-like collections: a read-only random-access list.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractList implements RandomAccess {
    /** A list of exactly one element, which must not be null. */
    public static ImmutableList of(Object element) {
        return new SingletonImmutableList(element);
    }
}
