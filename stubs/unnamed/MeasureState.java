// Stand-in for the Compose UI toolkit's LayoutNodeLayoutDelegate: a layout node's measure pass and
// lookahead pass, whether it left its lookahead scope, and how often its coordinates were read in
// the pass.
package unnamed;

public final class MeasureState {
    public final PlacedLayoutNode layoutNode;
    public final LayoutNodeOwner measurePass;
    public LookaheadPass lookaheadPass;
    public boolean lookaheadDetached;
    public int coordinatesAccessCount;

    public MeasureState(PlacedLayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.measurePass = new LayoutNodeOwner(this);
    }

    public LayoutCoordinator outerCoordinator() {
        return layoutNode.nodes.outerCoordinator;
    }
}
