// Stand-in for the Compose foundation's ClickableElement and CombinedClickableElement: makes the
// ClickableNode that keeps the click (and long-click) handlers, so a tap on the node runs them.
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ClickableNodeElement extends NodeFactory {
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final ClickInteractions interactionSource;
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;

    public ClickableNodeElement(Function0 onClick, Function0 onLongClick, ClickInteractions interactionSource,
            boolean enabled, String onClickLabel, Object role) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
    }

    @Override
    public Node createNode() {
        ClickableNode node = new ClickableNode(handler(onClick), handler(onLongClick), interactionSource, enabled);
        node.onClickLabel = onClickLabel;
        node.role = role;
        return node;
    }

    @Override
    public void updateNode(Node node) {
        ClickableNode clickable = (ClickableNode) node;
        if ((clickable.onLongClick == null) != (onLongClick == null)) {
            // A long-click handler came or went: the pointer handling is rebuilt.
            clickable.resetPointerInput();
        }
        clickable.onLongClick = handler(onLongClick);
        clickable.updateCommon(interactionSource, enabled, true, onClickLabel, role, handler(onClick));
    }

    /** The node keeps handlers as ContentLambda2; any other Function0 is handed on through one. */
    static ContentLambda2 handler(Function0 function) {
        if (function == null || function instanceof ContentLambda2) {
            return (ContentLambda2) function;
        }
        return function::invoke;
    }

    // Handlers compare by identity, as lambdas do.
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickableNodeElement)) {
            return false;
        }
        ClickableNodeElement that = (ClickableNodeElement) other;
        return that.onClick == onClick && that.onLongClick == onLongClick && that.interactionSource == interactionSource
                && that.enabled == enabled && Objects.equals(that.onClickLabel, onClickLabel) && Objects.equals(that.role, role);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(onClick), System.identityHashCode(onLongClick),
                System.identityHashCode(interactionSource), enabled, onClickLabel, role);
    }

    @Override
    public String toString() {
        return onLongClick != null ? "CombinedClickable" : "Clickable";
    }
}
