// Stand-in for the Compose UI toolkit's OwnedLayer of a coordinator: invalidating it has the node drawn again.
package unnamed;

public final class OwnedLayer {
    public final LayoutNode node;

    public OwnedLayer(LayoutNode node) {
        this.node = node;
    }

    public void invalidate() {
        node.invalidateLayer();
    }
}
