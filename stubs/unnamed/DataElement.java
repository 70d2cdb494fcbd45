// Stand-in for the Compose toolkit's ModifierNodeElement as the layout modifiers use it: an element
// whose node only keeps the element's data (ElementNode), compared by that data.
package unnamed;

import java.util.Arrays;

public abstract class DataElement extends NodeFactory {
    /** The element's settings, in the order toString lists them. */
    public abstract Object[] data();

    @Override
    public Node createNode() {
        return new ElementNode();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.equals(((DataElement) other).data(), data());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Arrays.hashCode(data());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(data());
    }
}
