// Stand-in for the Compose UI toolkit's LayoutNodeLayoutDelegate: the pass a layout node is in.
// Whoever measures or lays the node out sets d; nothing here measures, so it starts Idle.
package unnamed;

public final class LayoutDelegate {
    /** layoutState. */
    public LayoutPassState d = LayoutPassState.Idle;
}
