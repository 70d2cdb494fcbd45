// Stand-in for the Compose UI toolkit's traverseDescendants: visits the traversable nodes below a node, depth first.
package unnamed;

import java.util.ArrayList;

public final class Traversals {
    private Traversals() {
    }

    /**
     * Calls visitor with each TraversalNode of the layout nodes below start's layout node (the
     * nodes later in start's own chain first). A SkipSubtreeAndContinueTraversal answer skips that
     * layout node's children, CancelTraversal ends the walk.
     */
    public static void traverse(TraversalNode start, Callback visitor) {
        for (Node n = start.child; n != null; n = n.child) {
            if (n instanceof TraversalNode) {
                Object action = visitor.invoke(n);
                if (action == TraversalAction.CancelTraversal) {
                    return;
                }
                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                    return;
                }
            }
        }
        LayoutNode owner = start.layoutNode;
        if (owner != null) {
            walk(new ArrayList<>(owner.children), visitor);
        }
    }

    private static boolean walk(ArrayList<LayoutNode> nodes, Callback visitor) {
        for (LayoutNode layoutNode : nodes) {
            boolean skip = false;
            for (Node n = layoutNode.head; n != null; n = n.child) {
                if (n instanceof TraversalNode) {
                    Object action = visitor.invoke(n);
                    if (action == TraversalAction.CancelTraversal) {
                        return false;
                    }
                    if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                        skip = true;
                        break;
                    }
                }
            }
            if (!skip && !walk(new ArrayList<>(layoutNode.children), visitor)) {
                return false;
            }
        }
        return true;
    }
}
