// Stand-in for the Compose UI toolkit's NodeCoordinator as autofill reads it: whether the node's
// content is drawn at all.
package unnamed;

public final class Coordinator {
    public final LayoutNode node;

    public Coordinator(LayoutNode node) {
        this.node = node;
    }

    /** True when an alpha layer of the node's chain draws it fully transparent. */
    public boolean isTransparent() {
        for (Node chained : node.nodes) {
            if (chained.element instanceof AlphaElement && ((AlphaElement) chained.element).alpha == 0f) {
                return true;
            }
        }
        return false;
    }

    /** The semantics hit-test source (NodeCoordinator.SemanticsSource). */
    public static final PointerTarget defaultSource = new SemanticsHitSource();

    /**
     * fromParentPosition: the position in this node's space. The stand-in places every node at its
     * parent's origin, so the position stays as it is.
     */
    public long convertToPlaybackTime(long position) {
        return position;
    }

    /**
     * hitTest: when the position (x float bits high, y low) is inside the node's size, or the
     * source takes events outside it, the node is added to result if its chain has a node of the
     * source's kind, and its children are tested, topmost first, if the source goes into them.
     */
    public void stamp(PointerTarget source, long position, Squash result, int pointerType, boolean isInLayer) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        boolean inBounds = x >= 0f && y >= 0f && x < node.width && y < node.height;
        if (!inBounds && !source.canHandle(result, node)) {
            return;
        }
        int kind = source.getPriority();
        for (Node chained : node.nodes) {
            if ((chained.kindSet & kind) != 0) {
                result.hit(node);
                break;
            }
        }
        if (source.isEnabled(node)) {
            for (int i = node.children.size() - 1; i >= 0; i--) {
                source.handleEvent(node.children.get(i), position, result, pointerType, isInLayer);
            }
        }
    }
}
