// Stand-in for the Compose toolkit's marker for modifier nodes that take part in the layout node's
// work (DelegatableNode): nodes joined with Node by ModifierNodeBase.
package unnamed;

public interface NodeBehavior {
    /**
     * ParentDataModifierNode's step: the parent data this node hands its layout node's parent,
     * made from what the nodes nearer the content gave. A node that adds none hands it on as it is.
     */
    default Object modifyParentData(Object parentData) {
        return parentData;
    }
}
