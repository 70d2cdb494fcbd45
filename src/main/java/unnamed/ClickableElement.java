/*
 * Describes a clickable modifier by its interaction key, enabled flag and click and long-click
 * handlers, creates a ClickableNode from them and later pushes changed values into that node.
 * equals compares the handlers by reference, so a new handler instance makes two elements unequal
 * and leads to an update.
 */
package unnamed;

final class ClickableElement extends NodeFactory {
    public final ClickInteractions key;
    public final boolean enabled;
    public final ContentLambda2 onClick;
    public final ContentLambda2 onLongClick;

    public ClickableElement(ContentLambda2 onClick, ContentLambda2 onLongClick, ClickInteractions key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Node createNode() {
        return new ClickableNode(this.onClick, this.onLongClick, this.key, this.enabled);
    }

    /**
     * Mixes the four fields with 31-based multipliers (961 and 29791 are 31 squared and cubed)
     * plus constant 1231 terms, which equal Boolean.hashCode(true); equal elements share handler
     * references, so they hash alike.
     */
    @Override
    public final int hashCode() {
        ClickInteractions key = this.key;
        int i = (key != null ? key.hashCode() : 0) * 961;
        int i1 = ((Boolean.hashCode(this.enabled) + i) * 31 + 1231) * 29791;
        int i2 = (this.onClick.hashCode() + i1) * 961;
        ContentLambda2 longClick = this.onLongClick;
        return (i2 + (longClick != null ? longClick.hashCode() : 0)) * 961 + 1231;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ClickableElement.class == obj.getClass()) {
            ClickableElement other = (ClickableElement) obj;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.key, other.key) && this.enabled == other.enabled
                    && this.onClick == other.onClick && this.onLongClick == other.onLongClick) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void updateNode(Node node) {
        ClickableNode clickableNode = (ClickableNode) node;
        clickableNode.updated = true;
        boolean z = clickableNode.onLongClick == null;
        ContentLambda2 longClick = this.onLongClick;
        boolean changed = false;
        // Adding or removing the long-click handler requires the pointer input to be rebuilt.
        if (z != (longClick == null)) {
            clickableNode.resetPointerInput();
            NodeKindKt.autoInvalidateUpdatedNode(clickableNode);
            changed = true;
        }
        clickableNode.onLongClick = longClick;
        // Interactions are refreshed, first with false then true, only when the node is detached
        // or the long-click handler appeared or vanished.
        boolean z2 = !clickableNode.attached || changed;
        clickableNode.updateCommon(this.key, this.enabled, true, null, null, this.onClick);
        if (!z2) {
            return;
        }
        clickableNode.refreshInteraction(false);
        clickableNode.refreshInteraction(true);
    }

}
