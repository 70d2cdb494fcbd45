// Stand-in for the Compose UI toolkit's NodeCoordinator (and its LookaheadDelegate) as the lookahead walk reads it: the layout node whose content it places; localToRoot (N).
package unnamed;

public class NodeCoordinates {
    public final LayoutNode node;
    /** Its PlacementScope: where a layout measured at this coordinator places its children. */
    public final Tree placement = new Tree();

    public NodeCoordinates(LayoutNode node) {
        this.node = node;
    }

    /**
     * localToRoot(offset) under its obfuscated name: the offset (two float bits packed, x high) in
     * the root's coordinates. The stand-in measures and places nothing, so every node sits at the
     * root's origin and the offset stays as it is.
     */
    public long N(long offset) {
        return offset;
    }
}
