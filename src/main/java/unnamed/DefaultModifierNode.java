/*
 * Node factory whose instances all count as equal and share hash 0, so any one can stand in for
 * another. createNode builds a DefaultNode, and updateNode resets that node's value to null.
 */
package unnamed;

final class DefaultModifierNode extends NodeFactory {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DefaultModifierNode);
    }

    @Override
    public final Node createNode() {
        return new DefaultNode(null, 1, null);
    }

    @Override
    public final void updateNode(Node node) {
        ((DefaultNode) node).setValue(null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public DefaultModifierNode() {}
}
