// Stand-in for the Compose UI toolkit's NodeChain as autofill reads it: the outermost coordinator of
// a layout node.
package unnamed;

public final class NodeChain {
    public final Coordinator outer;

    public NodeChain(LayoutNode node) {
        this.outer = new Coordinator(node);
    }
}
