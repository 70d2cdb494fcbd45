// Stand-in for androidx.collection's MutableIntSet under its obfuscated name: a set of ints, sized at
// creation, grown as elements come.
package unnamed;

import java.util.Arrays;

public final class wp2 {
    public int[] elements;
    public int size;

    public wp2(int initialCapacity) {
        this.elements = new int[Math.max(initialCapacity, 1)];
    }

    public boolean contains(int element) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == element) {
                return true;
            }
        }
        return false;
    }

    /** add: true when the element was not in the set. */
    public boolean a(int element) {
        if (contains(element)) {
            return false;
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return true;
    }
}
