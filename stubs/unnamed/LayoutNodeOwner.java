// Stand-in for the Compose UI toolkit's MeasurePassDelegate: a layout node's measure and placement
// in the main pass (the constraints pending, its place order now and before, whether and how its
// parent placed it, its alignment lines, and where it was placed with which layer block).
package unnamed;

public final class LayoutNodeOwner {
    public final MeasureState measureState;
    public long pendingNode;
    public int placeOrder = Integer.MAX_VALUE;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public boolean placedByParent;
    public boolean isPlaced;
    public UsageByParent measuredByParent = UsageByParent.NotUsed;
    public final AlignmentLinesState alignmentLines = new AlignmentLinesState();
    public Callback layerBlock;
    public long lastPosition;
    public float lastZIndex;

    public LayoutNodeOwner(MeasureState measureState) {
        this.measureState = measureState;
    }

    public InnerCoordinator innerCoordinator() {
        return measureState.layoutNode.nodes.innerCoordinator;
    }

    /** The node and, down the tree, its children count as not placed. */
    public void markSubtreeNotPlaced() {
        isPlaced = false;
        for (Object child : measureState.layoutNode.children) {
            ((PlacedLayoutNode) child).layoutDelegate.measurePass.markSubtreeNotPlaced();
        }
    }
}
