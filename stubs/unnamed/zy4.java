// Stand-in for a renamed ImmutableList of Guava-like collections backed by a range of a shared array.
package unnamed;

import java.util.ListIterator;

public abstract class zy4 extends ImmutableList {
    /** End (exclusive) of this list's elements in g(). */
    public abstract int c();

    /** Start of this list's elements in g(). */
    public abstract int d();

    /** True when the list shows only part of its backing array. */
    public abstract boolean f();

    /** The backing array. */
    public abstract Object[] g();

    /** A view of [fromIndex, toIndex); nothing is copied. */
    @Override
    public zy4 subList(int fromIndex, int toIndex) {
        eo1.X(fromIndex, toIndex, size());
        if (fromIndex == 0 && toIndex == size()) {
            return this;
        }
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }

    /** Read-only: add and set refuse. */
    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
