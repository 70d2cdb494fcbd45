package unnamed;

/**
 * Modifier.offset { } as callers build it from its block: the offset element (OffsetPxModifier)
 * made for that block, so its node is created and updated as that element's.
 */
public final class OffsetModifier extends NodeFactory {
    public final OffsetPxModifier element;

    public OffsetModifier(OffsetNodeLambda block) {
        this.element = new OffsetPxModifier(block);
    }

    @Override
    public Object createNode() {
        return element.createNode();
    }

    @Override
    public void updateNode(Node node) {
        element.updateNode(node);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetModifier && element.equals(((OffsetModifier) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
