// Stand-in for the Compose runtime's MutableVector.asMutableList as LayoutNode's children give it: a
// list view of the vector.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class NodeList extends AbstractList<LayoutNode> {
    public final NodeVector vector;

    public NodeList(List<LayoutNode> items) {
        this.vector = new NodeVector(items);
    }

    @Override
    public LayoutNode get(int index) {
        return (LayoutNode) vector.items.get(index);
    }

    @Override
    public int size() {
        return vector.items.size();
    }
}
