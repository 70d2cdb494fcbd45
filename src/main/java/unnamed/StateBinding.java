/*
 * Node factory carrying a BindingMode. It creates BindingNodes with that mode and updates an
 * existing node's mode in place. It compares and hashes by mode alone, so factories with the same
 * mode are interchangeable.
 */
package unnamed;

public final class StateBinding extends NodeFactory {
    public final BindingMode mode;

    public StateBinding(BindingMode bindingMode) {
        this.mode = bindingMode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = false;
        if (this == obj) {
            return true;
        }
        if (obj instanceof StateBinding) {
            BindingMode bindingMode = this.mode;
            // Modes are compared with ==, by identity.
            if (bindingMode == ((StateBinding) obj).mode) {
                same = true;
            }
        }
        return same;
    }

    @Override
    public final Node createNode() {
        BindingNode bindingNode = new BindingNode();
        bindingNode.mode = this.mode;
        return bindingNode;
    }

    /**
     * Assumes the node came from createNode; any other Node type throws ClassCastException.
     */
    @Override
    public final void updateNode(Node node) {
        ((BindingNode) node).mode = this.mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }
}
