// Stand-in for the Compose UI toolkit's FocusOwnerImpl of an owner view: finds the focus target
// that holds focus now in the owner's node tree.
package unnamed;

public final class FocusOwnerImpl {
    public final LayoutNode root;

    public FocusOwnerImpl(LayoutNode root) {
        this.root = root;
    }

    /** The focus target whose state is Active, or null when nothing has focus. */
    public FocusNode activeFocusNode() {
        return find(this.root);
    }

    private static FocusNode find(LayoutNode layoutNode) {
        for (Node n = layoutNode.head; n != null; n = n.child) {
            if (n instanceof FocusNode && ((FocusNode) n).focusState() == FocusState.Active) {
                return (FocusNode) n;
            }
        }
        for (LayoutNode child : layoutNode.children) {
            FocusNode found = find(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
