// Stand-in for the Compose UI toolkit's SemanticsNode under its obfuscated name: a layout node's
// semantics as a reader sees them, from its outermost semantics modifier node and its merged props.
package unnamed;

public final class qr3 implements SemanticNode {
    public final Node outerSemanticsNode;
    public final boolean mergingEnabled;
    public final lx1 layoutNode;
    public final SemanticsProps unmergedConfig;
    /** The node's id: its layout node's semantics id. */
    public final int f;

    public qr3(Node outerSemanticsNode, boolean mergingEnabled, lx1 layoutNode, SemanticsProps unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
        this.f = layoutNode instanceof LayoutNode ? ((LayoutNode) layoutNode).semanticsId : 0;
    }

    /**
     * getChildren with its defaults (the mask says which were left out): the semantics nodes one
     * layer down, i.e. the nearest descendant layout nodes whose chain gives semantics.
     */
    public static java.util.List<qr3> j(int defaultsMask, qr3 node) {
        java.util.ArrayList<qr3> out = new java.util.ArrayList<>();
        if (node.layoutNode instanceof LayoutNode) {
            collect((LayoutNode) node.layoutNode, node.mergingEnabled, out);
        }
        return out;
    }

    /**
     * The stand-in lays nothing out, so a node sits at the root's origin with the size its layout
     * node was last given.
     */
    @Override
    public Rect2 boundsInRoot() {
        if (layoutNode instanceof LayoutNode) {
            LayoutNode node = (LayoutNode) layoutNode;
            return new Rect2(0f, 0f, node.width, node.height);
        }
        return Rect2.EMPTY;
    }

    private static void collect(LayoutNode parent, boolean mergingEnabled, java.util.List<qr3> out) {
        for (LayoutNode child : parent.children) {
            SemanticsProps config = child.collapsedSemantics();
            if (config == null) {
                collect(child, mergingEnabled, out);
                continue;
            }
            Node semanticsNode = child.head;
            for (Node n : child.nodes) {
                if (n.element instanceof SemanticsSource) {
                    semanticsNode = n;
                    break;
                }
            }
            out.add(new qr3(semanticsNode, mergingEnabled, child, config));
        }
    }
}
