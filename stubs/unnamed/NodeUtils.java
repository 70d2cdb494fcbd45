// Stand-in for the Compose UI toolkit's modifier-node walking helpers (DelegatableNode):
// the layout node a node is attached to and its owner, the chains of a node's child layout nodes
// pushed for a depth-first walk, popping a branch vector, and Guava-style checkNonnegative.
package unnamed;

import java.util.List;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** requireOwner: the owner of the tree the node is attached to. */
    /** The trace of a place in a slot table: its group (with the slot) and each enclosing group out to the root. */
    public static java.util.ArrayList collectTrace(SlotCursor reader, int group, Integer slot) {
        java.util.ArrayList trace = new java.util.ArrayList();
        trace.add(new SlotPosition(group, slot));
        for (int parent = reader.parentOf(group); parent >= 0; parent = reader.parentOf(parent)) {
            trace.add(new SlotPosition(parent, null));
        }
        return trace;
    }

    public static RootOwner requireOwner(Node node) {
        LayoutNode root = requireLayoutNode(node).owner();
        if (root == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return new RootOwner(root);
    }

    /**
     * searchBeyondBounds(direction, block): a parent's beyond-bounds layout lays out more items and
     * runs block until it answers; without such a parent (every item is composed here) the answer
     * is null.
     */
    public static Object searchBeyondBounds(Node node, int direction, kotlin.jvm.functions.Function1 block) {
        return null;
    }

    /**
     * A lazy layout's semantics (its items and scroll position for accessibility): the scroll
     * element of the list's scrollable modifier carries what is read here, so it adds nothing.
     */
    public static Modifier semanticsModifier(Modifier modifier, PropertyReference itemProvider, ScrollInfoBase scrollInfo,
            Axis orientation, boolean enabled) {
        return modifier;
    }

    /** requireLayoutNode: the layout node the modifier node is attached to. */
    public static LayoutNode requireLayoutNode(Node node) {
        return node.requireLayoutNode();
    }

    /**
     * addLayoutNodeChildren: pushes the head of each child layout node's modifier chain, last child
     * first, so that popping visits the children in order.
     */
    public static void addChildrenOf(NodeVector stack, Node node) {
        List<LayoutNode> children = node.requireLayoutNode().children;
        for (int i = children.size() - 1; i >= 0; i--) {
            stack.add(children.get(i).head);
        }
    }

    /** The last node of the vector, removed; null when there is none. */
    public static Node popOrNull(NodeVector vector) {
        if (vector == null || vector.getSize() == 0) {
            return null;
        }
        return (Node) vector.removeAt(vector.getSize() - 1);
    }

    public static int checkNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** requireView: the view that hosts the tree the node is attached to. */
    public static TouchView requireView(Node node) {
        LayoutNode root = requireLayoutNode(node).owner();
        if (root == null || root.ownerView == null) {
            throw new IllegalStateException("This node is not attached to a view.");
        }
        return root.ownerView;
    }
}
