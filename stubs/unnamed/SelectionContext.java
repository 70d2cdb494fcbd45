// Stand-in for the Compose text toolkit's SelectionLayout: which handle moves, the slots the start
// and end handles are in, and the selectables holding them.
package unnamed;

public final class SelectionContext {
    private final boolean startHandle;
    private final int startSlot;
    private final int endSlot;
    private final SelectableEntry startInfo;
    private final SelectableEntry endInfo;

    public SelectionContext(boolean startHandle, int startSlot, int endSlot, SelectableEntry startInfo, SelectableEntry endInfo) {
        this.startHandle = startHandle;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.startInfo = startInfo;
        this.endInfo = endInfo;
    }

    public final boolean isStartHandle() {
        return startHandle;
    }

    public final int startSlot() {
        return startSlot;
    }

    public final int endSlot() {
        return endSlot;
    }

    public final SelectableEntry startInfo() {
        return startInfo;
    }

    public final SelectableEntry endInfo() {
        return endInfo;
    }

    /** Handles in different slots compare by slot; in one slot the selectable's raw offsets decide. */
    public final CrossState crossStatus() {
        if (startSlot < endSlot) {
            return CrossState.NOT_CROSSED;
        }
        if (startSlot > endSlot) {
            return CrossState.CROSSED;
        }
        return startInfo.rawCrossStatus();
    }
}
