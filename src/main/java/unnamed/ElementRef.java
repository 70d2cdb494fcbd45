/*
 * Node factory tied to one ContentLambda2: it builds a TargetNode for that target and, on update,
 * swaps the target into an existing node instead of building a new one.
 */
package unnamed;

final class ElementRef extends NodeFactory {
    public final ContentLambda2 target;

    public ElementRef(ContentLambda2 target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementRef)) {
            return false;
        }
        // Compares by reference, so two factories over equal but distinct lambdas count as
        // different.
        return this.target == ((ElementRef) obj).target;
    }

    @Override
    public final Node createNode() {
        return new TargetNode(this.target);
    }

    @Override
    public final void updateNode(Node node) {
        TargetNode targetNode = (TargetNode) node;
        ContentLambda2 value = this.target;
        targetNode.target = value;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
