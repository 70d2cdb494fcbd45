// Stand-in for the Compose UI toolkit's invalidation of an updated modifier node: its layout node
// measures again; a node not attached yet is marked to invalidate once it attaches.
package unnamed;

public final class DelayedTask {
    private DelayedTask() {
    }

    public static void invalidateNode(Node node) {
        if (node.isAttached()) {
            node.requireLayoutNode().invalidateMeasurements();
        } else {
            node.updatedNodeAwaitingAttachForInvalidation = true;
        }
    }
}
