// Stand-in for the Compose UI toolkit's traverseAncestors(key): visits the traversable nodes with
// that key above a node (earlier in its own chain, then up the parent layout nodes), while the
// visitor answers true.
package unnamed;

public final class TraversalUtils {
    private TraversalUtils() {
    }

    public static void traverse(Node start, Object key, Callback visitor) {
        Node n = start.parent;
        LayoutNode layoutNode = start.layoutNode;
        while (true) {
            for (; n != null; n = n.parent) {
                if (n instanceof ContextKey && key.equals(((ContextKey) n).getTraverseKey())) {
                    if (!Boolean.TRUE.equals(visitor.invoke(n))) {
                        return;
                    }
                }
            }
            if (layoutNode == null || layoutNode.parent == null) {
                return;
            }
            layoutNode = layoutNode.parent;
            n = layoutNode.tail;
        }
    }
}
