// Stand-in for the Compose UI toolkit's NodeKind.kt: invalidating a modifier node after what it
// reads changed.
package unnamed;

public final class NodeKindKt {
    private NodeKindKt() {
    }

    /** Marks the node updated and has its layout node laid out again with it. */
    public static void autoInvalidateUpdatedNode(Node node) {
        node.updated = true;
        if (node.layoutNode != null) {
            node.layoutNode.invalidateMeasurements();
        }
    }
}
