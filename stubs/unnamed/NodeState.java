// Stand-in for a Compose toolkit modifier node that keeps the scope and two-argument handler its
// element hands it; also the scope under which a node's snapshot reads are observed (the toolkit's
// ObserverNodeOwnerScope), with the handler told when they change.
package unnamed;

public final class NodeState extends Node {
    public Scope owner;
    public xb1 dispatcher;
    /** The node whose reads this scope observes; null for the element's node state. */
    public NodeStateHost host;
    /** Tells the observed node that what it read changed. */
    public static final Joiner onReadsChanged = new Joiner((byte) 0);

    public NodeState() {
    }

    public NodeState(NodeStateHost host) {
        this.host = host;
    }
}
