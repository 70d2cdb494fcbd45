/*
 * Node factory keyed by one callback: createNode builds an ActionNode holding it, and updateNode
 * puts the callback into an existing ActionNode. Two keys are equal only when they hold the very
 * same callback object, and hashCode is the callback's own hash.
 */
package unnamed;

final class ItemKey extends NodeFactory {
    public final Callback source;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemKey)) {
            return false;
        } else {
            ItemKey other_item_key = (ItemKey) other;
            return this.source == other_item_key.source;
        }
    }

    @Override
    public final Node createNode() {
        ActionNode node = new ActionNode();
        node.callback = this.source;
        return node;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final void updateNode(Node node) {
        ((ActionNode) node).callback = this.source;
    }

    public ItemKey(Callback callback) {
        this.source = callback;
    }

}
