// Stand-in for the Compose UI toolkit's FocusableChildrenComparator: focus targets in the order
// their layout nodes take in the tree (depth first, children in order); targets that take no part
// in a search come last.
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

public final class NodeOrder {
    public static final Comparator<FocusNode> COMPARATOR = NodeOrder::compare;

    private NodeOrder() {
    }

    private static int compare(FocusNode a, FocusNode b) {
        boolean aEligible = FocusUtils.isFocusable(a);
        boolean bEligible = FocusUtils.isFocusable(b);
        if (!aEligible || !bEligible) {
            if (aEligible) {
                return -1;
            }
            return bEligible ? 1 : 0;
        }
        ArrayList<LayoutNode> pathA = path(a.requireLayoutNode());
        ArrayList<LayoutNode> pathB = path(b.requireLayoutNode());
        int depth = Math.min(pathA.size(), pathB.size());
        for (int i = 1; i < depth; i++) {
            LayoutNode nodeA = pathA.get(i);
            LayoutNode nodeB = pathB.get(i);
            if (nodeA != nodeB) {
                LayoutNode parent = pathA.get(i - 1);
                return Integer.compare(parent.children.indexOf(nodeA), parent.children.indexOf(nodeB));
            }
        }
        return Integer.compare(pathA.size(), pathB.size());
    }

    /** The layout nodes from the root down to node. */
    private static ArrayList<LayoutNode> path(LayoutNode node) {
        ArrayList<LayoutNode> path = new ArrayList<>();
        for (LayoutNode n = node; n != null; n = n.parent) {
            path.add(0, n);
        }
        return path;
    }
}
