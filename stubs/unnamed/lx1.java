// Stand-in for the Compose UI toolkit's LayoutNode under its obfuscated name; LayoutNode is the one
// class behind it.
package unnamed;

public abstract class lx1 {
    /** LayoutNode.Constructor: makes the layout node a composer emits. */
    public static final zv1 e0 = new zv1(zv1.LAYOUT_NODE);

    /** The root of the lookahead this node takes part in, or null. */
    public LayoutNode lookaheadRoot;

    /** nodes: the node's modifier chain (LayoutNode sets it to its own). */
    public NodeChain R;

    /** The parent layout node; null at the root. */
    public abstract lx1 u();

    /** The semantics the node's chain gives it, merged (collapsedSemantics); null when none. */
    public abstract SemanticsProps w();

    /** The children as a list view of their vector. */
    public abstract NodeList children();

    /** layoutDelegate: the pass the node is in. */
    public final LayoutDelegate S = new LayoutDelegate();
    private PassDelegate lookaheadPassDelegate;
    private PassDelegate measurePassDelegate;

    /** The measurable the node gives a lookahead pass. */
    public final PassDelegate l() {
        if (lookaheadPassDelegate == null) {
            lookaheadPassDelegate = new PassDelegate(this, true);
        }
        return lookaheadPassDelegate;
    }

    /** The measurable the node gives a main pass. */
    public final PassDelegate m() {
        if (measurePassDelegate == null) {
            measurePassDelegate = new PassDelegate(this, false);
        }
        return measurePassDelegate;
    }
}
