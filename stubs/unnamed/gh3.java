// Stand-in for Guava's ImmutableList under its obfuscated name: a read-only list over its own copy
// of the elements.
package unnamed;

import java.util.Arrays;

public final class gh3 extends ImmutableList {
    private final Object[] elements;

    gh3(Object[] elements, int count) {
        this.elements = Arrays.copyOf(elements, count);
    }

    @Override
    public Object get(int index) {
        // Arrays' own bounds check gives IndexOutOfBounds for a bad index, as a list should.
        if (index < 0 || index >= elements.length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + elements.length);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
