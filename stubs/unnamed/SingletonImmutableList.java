// Stand-in for the one-element ImmutableList of Guava-like collections.
package unnamed;

import java.util.Objects;

public final class SingletonImmutableList extends ImmutableList {
    public final Object element;

    public SingletonImmutableList(Object element) {
        this.element = Objects.requireNonNull(element);
    }

    @Override
    public final Object get(int index) {
        Preconditions2.checkElementIndex(index, 1);
        return this.element;
    }

    @Override
    public final int size() {
        return 1;
    }
}
