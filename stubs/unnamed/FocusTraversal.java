// Stand-in for the Compose UI toolkit's focus traversal helpers: a focus target's rectangle in the
// root. The node tree keeps sizes but no placement, so the rectangle starts at the root's origin.
package unnamed;

public final class FocusTraversal {
    private FocusTraversal() {
    }

    /** focusRect: the bounds of the layout node the focus target is attached to. */
    public static Bounds focusRect(FocusNode target) {
        LayoutNode layoutNode = target.requireLayoutNode();
        return new Bounds(0f, 0f, layoutNode.width, layoutNode.height);
    }
}
