// Stand-in for the Compose UI toolkit's HitTestSource: what a hit test looks for (the node kind, 8
// for semantics), whether it goes into a node's children, and how it tests one child.
package unnamed;

public interface PointerTarget {
    /** entityType: the node kind (NodeKind bit) the test collects. */
    int getPriority();

    /** interceptOutOfBoundsChildEvents: whether a node takes events outside its bounds. */
    boolean canHandle(Squash result, LayoutNode node);

    /** shouldHitTestChildren of the parent node. */
    boolean isEnabled(LayoutNode parent);

    /** childHitTest: tests the child at the position (in the parent's space), adding what it hits. */
    void handleEvent(LayoutNode child, long position, Squash result, int pointerType, boolean isInLayer);
}
