// Stand-in for the Compose UI toolkit's layout-aware modifier node as a bounds query reads it: the layout node it sits on and the size that node was measured at (IntSize, width high, height low).
package unnamed;

public final class MeasuredNode {
    public final LayoutNode node;
    public long measuredSize;

    public MeasuredNode(LayoutNode node) {
        this.node = node;
    }

    public LayoutNode getNode() {
        return node;
    }
}
