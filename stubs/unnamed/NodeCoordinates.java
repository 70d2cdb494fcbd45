// Stand-in for the Compose UI toolkit's NodeCoordinator (and its LookaheadDelegate) as the lookahead walk reads it: the layout node whose content it places.
package unnamed;

public class NodeCoordinates {
    public final LayoutNode node;

    public NodeCoordinates(LayoutNode node) {
        this.node = node;
    }
}
