/*
 * Modifier element that carries one z-index float. createNode builds a ZIndexNode with that value,
 * and updateNode writes it into an existing node. equals and hashCode compare elements by the
 * float alone.
 */
package unnamed;

public final class ZIndexElement extends NodeFactory {
    public final float zIndex;

    public ZIndexElement(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZIndexElement)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and keeps 0.0 apart from -0.0, consistent
        // with Float.hashCode.
        if (Float.compare(this.zIndex, ((ZIndexElement)other).zIndex) == 0) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Float.hashCode(this.zIndex);
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder("ZIndexElement(zIndex=");
        sb.append(this.zIndex);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public ModifierNode createNode() {
        final ZIndexNode node = new ZIndexNode();
        node.zIndex = this.zIndex;
        return node;
    }

    @Override
    public void updateNode(Node node) {
        ((ZIndexNode)node).zIndex = this.zIndex;
    }
}
