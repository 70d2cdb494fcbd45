// Stand-in for Guava's ImmutableList under its renamed name: a list that cannot be changed after it
// is made; made from elements, a copy of a collection or a builder.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FrozenList<E> extends AbstractList<E> {
    public static FrozenListImpl of(Object element) {
        if (element == null) {
            throw new NullPointerException();
        }
        return new FrozenListImpl(new Object[] {element});
    }

    public static FrozenList copyOf(Collection elements) {
        if (elements instanceof FrozenList) {
            return (FrozenList) elements;
        }
        Object[] array = elements.toArray();
        for (Object element : array) {
            if (element == null) {
                throw new NullPointerException();
            }
        }
        return new FrozenListImpl(array);
    }

    public static FrozenListBuilder builder() {
        return new FrozenListBuilder();
    }
}
