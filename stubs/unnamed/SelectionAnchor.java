// Stand-in for the Compose text toolkit's Selection.AnchorInfo: one end of a selection, as the text
// direction at it, its character offset and the id of the selectable that holds it.
package unnamed;

public final class SelectionAnchor {
    public final LayoutDirection direction;
    public final int offset;
    public final long selectableId;

    public SelectionAnchor(LayoutDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
