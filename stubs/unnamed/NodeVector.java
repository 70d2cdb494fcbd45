// Stand-in for the Compose runtime's MutableVector as a layout node's children list backs it.
package unnamed;

import java.util.List;

public final class NodeVector {
    public final List<LayoutNode> items;

    public NodeVector(List<LayoutNode> items) {
        this.items = items;
    }

    public int getSize() {
        return items.size();
    }
}
