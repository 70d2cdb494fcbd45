// Stand-in for a Compose UI toolkit node setter under its obfuscated name. Kind 4 is the check a
// layout applies to the node it reuses: the node must be a live layout node.
package unnamed;

public final class w84 implements xb1 {
    public final byte kind;

    public w84(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object node, Object value) {
        if (kind != 4) {
            throw new IllegalStateException("unknown setter kind " + kind);
        }
        // A node the composer hands over must be a layout node; anything else is a broken tree.
        LayoutNode layoutNode = (LayoutNode) node;
        layoutNode.getClass();
        return vi4.a;
    }
}
