/*
 * Describes an AnimationNode by its callback: createNode builds a fresh node and updateNode
 * refreshes an existing one. Both set the same callback and the same flags constant, so a node
 * looks the same whether it was just created or reused.
 */
package unnamed;

final class AnimationNodeElement extends NodeFactory {
    public final Callback animationSpec;

    public AnimationNodeElement(Callback callback) {
        this.animationSpec = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AnimationNodeElement) {
            // Equality is reference identity of the callback object, and hashCode delegates to
            // that object, so equal elements always hash alike.
            return this.animationSpec == ((AnimationNodeElement) obj).animationSpec;
        }
        return false;
    }

    @Override
    public final Node createNode() {
        AnimationNode animationNode = new AnimationNode();
        animationNode.callback = this.animationSpec;
        animationNode.flags = -9223372034707292160L;
        return animationNode;
    }

    @Override
    public final void updateNode(Node node) {
        // The cast is unchecked, so updateNode must only receive nodes that createNode produced.
        AnimationNode animationNode = (AnimationNode) node;
        animationNode.callback = this.animationSpec;
        animationNode.flags = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode();
    }
}
