// Stand-in for Guava's RegularImmutableList under its renamed name: an unchangeable list over an
// array that no one else holds.
package unnamed;

public final class FrozenListImpl extends FrozenList {
    public final Object[] elements;

    public FrozenListImpl(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= elements.length) {
            throw new IndexOutOfBoundsException("index " + index + " of " + elements.length);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
