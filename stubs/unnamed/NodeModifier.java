// Stand-in for the Compose UI toolkit's element that puts an already made Modifier.Node into a
// modifier chain: the layout node attaches that very node.
package unnamed;

public final class NodeModifier extends NodeFactory {
    public final Node node;

    public NodeModifier(Node node) {
        this.node = node;
    }

    @Override
    public Object createNode() {
        return node;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeModifier && ((NodeModifier) other).node == node;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(node);
    }
}
