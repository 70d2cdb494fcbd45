// Stand-in for a renamed lazy-layout scroll state as its drag reads it: the anchor row (a state, so
// layout follows it), an optional mirror row moved with it, the drag's pending part, whether it
// can scroll each way, and what the last drag consumed.
package unnamed;

public final class DragScrollState {
    public final MutableValue anchorRow = new MutableValue(new RowAnchor(0, 0));
    public final MutableValue scrollSignal = new MutableValue(kotlin.Unit.INSTANCE);
    public RowAnchor mirrorRow;
    public SettleJob settleJob;
    public float pendingScroll;
    public boolean dragging;
    public boolean reversed;
    public boolean canScrollForward = true;
    public boolean canScrollBackward;
    public float lastConsumed;

    public boolean canScrollForward() {
        return this.canScrollForward;
    }

    public boolean canScrollBackward() {
        return this.canScrollBackward;
    }

    public RowAnchor currentRow() {
        return (RowAnchor) this.anchorRow.getValue();
    }

    /** The row becomes the anchor; what was pending of the drag is taken up by it. */
    public void applyRow(RowAnchor row, boolean reversed, boolean fromDrag) {
        RowAnchor previous = currentRow();
        this.anchorRow.setValue(row);
        this.canScrollBackward = row.index > 0 || row.offset > 0;
        if (fromDrag) {
            int moved = row.offset - previous.offset;
            this.pendingScroll -= reversed ? -moved : moved;
        }
    }

    /** The scroll a drag consumed, with the row it left as the anchor. */
    public void dispatchScroll(float consumed, RowAnchor row) {
        this.lastConsumed = consumed;
    }
}
