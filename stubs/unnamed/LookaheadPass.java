// Stand-in for the Compose UI toolkit's LookaheadPassDelegate: whether the lookahead pass placed the
// node, cleared for a subtree the parent did not place.
package unnamed;

public final class LookaheadPass {
    public final PlacedLayoutNode node;
    public boolean isPlaced;

    public LookaheadPass(PlacedLayoutNode node) {
        this.node = node;
    }

    /** The node and, down the tree, its children count as not placed in the lookahead pass. */
    public void markSubtreeNotPlaced(boolean placedByParent) {
        isPlaced = false;
        for (Object child : node.children) {
            LookaheadPass pass = ((PlacedLayoutNode) child).layoutDelegate.lookaheadPass;
            if (pass != null) {
                pass.markSubtreeNotPlaced(false);
            }
        }
    }
}
