// Stand-in for the Compose UI toolkit's DelegatableNode: a node of a layout node's modifier chain, which knows the layout node that holds it.
package unnamed;

public interface TreeNode {
    LayoutNode requireLayoutNode();
}
