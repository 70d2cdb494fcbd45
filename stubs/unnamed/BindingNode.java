// Stand-in for the Compose UI toolkit's modifier node of a binding element (StateBinding): keeps
// the element's mode on the layout node.
package unnamed;

public final class BindingNode extends Node {
    /** The mode of the element that made or last updated this node. */
    public BindingMode mode;
}
