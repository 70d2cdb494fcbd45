// Stand-in for the Compose UI toolkit's NodeCoordinator.HitTestSource: what a hit test walks for
// one kind of modifier node (its kind bit), how it tests a child coordinator, and whether the
// local descendants of that kind ask to see events out of bounds.
package unnamed;

public interface TimeProvider {
    /** The node kind bit the source walks. */
    int getNodeType();

    /** interceptOutOfBoundsChildEvents of a node, searched through its local descendants. */
    boolean visitLocalDescendants(HitResultList result, HitCoordinator coordinator);

    /** Whether the source's hit test applies to the coordinator's layout node. */
    boolean isApplicable(HitCoordinator coordinator);

    /** childHitTest: hit-tests the child coordinator at the position. */
    void hit(HitCoordinator coordinator, long position, HitResultList result, int pointerType, boolean isInLayer);

    /** Visits the nodes of the source's kind from start (they are told of the event's cancel). */
    boolean visitNodes(Node start);
}
