// Stand-in for the Compose text toolkit's SelectableInfo: one selectable text during a selection
// change, with the raw handle offsets the pointer gives, the previous handle offset and its layout.
package unnamed;

public final class SelectableEntry {
    public final long selectableId;
    /** Position among the selectables, as the selection layout counts slots. */
    public final int slot;
    public final int rawStartOffset;
    public final int rawEndOffset;
    /** Offset of the moving handle before this change; -1 when there was none. */
    public final int rawPreviousHandleOffset;
    public final TextLayoutInfo layout;

    public SelectableEntry(long selectableId, int slot, int rawStartOffset, int rawEndOffset, int rawPreviousHandleOffset, TextLayoutInfo layout) {
        this.selectableId = selectableId;
        this.slot = slot;
        this.rawStartOffset = rawStartOffset;
        this.rawEndOffset = rawEndOffset;
        this.rawPreviousHandleOffset = rawPreviousHandleOffset;
        this.layout = layout;
    }

    /** The anchor at offset in this selectable, with the text direction there. */
    public final SelectionAnchor anchorFor(int offset) {
        return new SelectionAnchor(layout.getBidiRunDirection(offset), offset, selectableId);
    }

    /** How the raw handles lie in this selectable alone. */
    public final CrossState rawCrossStatus() {
        if (rawStartOffset < rawEndOffset) {
            return CrossState.NOT_CROSSED;
        }
        return rawStartOffset > rawEndOffset ? CrossState.CROSSED : CrossState.COLLAPSED;
    }
}
