// Stand-in for the Compose UI toolkit's DelegatableNode: something that reaches its modifier node.
package unnamed;

public interface LayoutHost {
    /** The modifier node this belongs to. */
    Node getNode();
}
