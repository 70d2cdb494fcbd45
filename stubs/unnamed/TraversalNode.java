// Stand-in for the Compose UI toolkit's traversable drop-target node: a node of the tree walk that keeps the child it last handed an event to.
package unnamed;

public abstract class TraversalNode extends Node {
    /** The node whose attached state decides whether its subtree is walked (this node itself). */
    public Node delegate = this;
    /** The descendant that took the last event, and the one it came from; cleared when it ends. */
    public TraversalNode pendingChild;
    public TraversalNode pendingParent;
}
