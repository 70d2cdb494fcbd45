// Stand-in for the Compose text toolkit's Selection: its start and end anchors and whether the
// start handle lies after the end handle.
package unnamed;

public final class SelectionBounds {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public SelectionBounds(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
