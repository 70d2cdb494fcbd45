// Stand-in for the Compose UI toolkit's LayoutNodeLayoutDelegate: the state of a layout node's measure
// and layout passes; here whether it was detached from its parent's lookahead pass.
package unnamed;

public final class LayoutNodeDelegate {
    public boolean detachedFromLookahead;

    /** The pass the node is in; Idle between passes. */
    public LayoutStage state = LayoutStage.Idle;
}
