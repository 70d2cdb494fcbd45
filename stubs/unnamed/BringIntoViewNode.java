// Stand-in for the Compose foundation's bring-into-view requester node: a modifier node that asks its parents to scroll a rectangle into view.
package unnamed;

public final class BringIntoViewNode extends NodeBase {
    /** The scrollable container this node's requests go to. */
    public ScrollContainer container;

    /**
     * The rectangle of child to bring into view, in this node's space: the bounds the provider
     * gives, else the child's whole bounds; null when the child is not attached. The toolkit places
     * every node at the origin, so the child's space is this node's.
     */
    public static Rect2 findRectToBring(BringIntoViewNode node, Playback child, ContentLambda2 boundsProvider) {
        if (!child.isAttached()) {
            return null;
        }
        Rect2 rect = boundsProvider == null ? null : (Rect2) boundsProvider.invoke();
        return rect != null ? rect : child.getBounds();
    }
}
