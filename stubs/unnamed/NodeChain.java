// Stand-in for the Compose UI toolkit's NodeChain: a layout node's modifier nodes, outermost first,
// with the chain's head and tail and the outermost coordinator autofill reads.
package unnamed;

import java.util.ArrayList;

public final class NodeChain extends ArrayList<Node> {
    public final LayoutNode layoutNode;
    public final Coordinator outer;
    /** The coordinator of the node's own content, innermost in the chain. */
    public final InnerNodeCoordinator innerCoordinator;

    public NodeChain(LayoutNode node) {
        this.layoutNode = node;
        this.outer = new Coordinator(node);
        this.innerCoordinator = new InnerNodeCoordinator(node);
    }

    /** innerCoordinator under its obfuscated name: the coordinates of the node's own content. */
    public InnerNodeCoordinator getD() {
        return innerCoordinator;
    }

    /** The outer coordinator, under the name a hit-test source reads it by. */
    public Coordinator getDefaultLimit() {
        return outer;
    }

    /** The first node; the tail when the chain is empty. */
    public Node getHead() {
        return layoutNode.head;
    }

    /** The node of no kind that ends the chain. */
    public TailNode getTail() {
        return layoutNode.tail;
    }
}
