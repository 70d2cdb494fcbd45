// Stand-in for the Compose UI toolkit's ComposeUiNode under another renamed name.
package unnamed;

/** ComposeUiNode's companion as some callers reach it. */
public final class UiNode {
    public static final ComposeUiNode COMPANION = ComposeUiNode.Companion;
    /** The factory composers are given to make layout nodes. */
    public static final NodeFactory CONSTRUCTOR = LayoutNodes.CONSTRUCTOR;

    private UiNode() {
    }
}
