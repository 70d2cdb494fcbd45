// Stand-in for the Compose UI toolkit's NodeCoordinator as autofill reads it: whether the node's
// content is drawn at all.
package unnamed;

public final class Coordinator {
    public final LayoutNode node;

    public Coordinator(LayoutNode node) {
        this.node = node;
    }

    /** True when an alpha layer of the node's chain draws it fully transparent. */
    public boolean isTransparent() {
        for (Node chained : node.nodes) {
            if (chained.element instanceof AlphaElement && ((AlphaElement) chained.element).alpha == 0f) {
                return true;
            }
        }
        return false;
    }
}
