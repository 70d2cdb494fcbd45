/*
 * A factory key whose nodes are NodeState objects carrying its owner and dispatcher. createNode
 * builds a node and updateNode rewrites an existing one. Equality and hashing use only the owner's
 * identity and the key, so two keys that differ only in dispatcher compare equal.
 */
package unnamed;

final class ElementKey extends NodeFactory {
    public final Scope owner;
    public final xb1 dispatcher;
    public final Object key;

    public ElementKey(Scope owner, xb1 dispatcher, Object key) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other != null && ElementKey.class == other.getClass()) {
            ElementKey otherKey = (ElementKey) other;
            // The owner is compared by reference and the key by equals, matching the two values
            // hashCode mixes.
            if (this.owner == otherKey.owner && this.key.equals(otherKey.key)) return true;
        }
        return false;
    }

    @Override
    public final Node createNode() {
        NodeState state = new NodeState();
        state.owner = this.owner;
        state.dispatcher = this.dispatcher;
        return state;
    }

    @Override
    public final void updateNode(Node state) {
        // The cast means updateNode must only receive nodes that createNode made.
        NodeState nodeState = (NodeState) state;
        nodeState.owner = this.owner;
        nodeState.dispatcher = this.dispatcher;
    }

    @Override
    public final int hashCode() {
        return (this.owner.hashCode() * 31 + 1237) * 31 + this.key.hashCode();
    }
}
