// Stand-in for the Kotlin runtime's EmptyList under the name the stream panels give it: the one
// read-only list without elements.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyItems extends AbstractList implements RandomAccess {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
