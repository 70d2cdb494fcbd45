/*
 * Pairs a Stoppable kind with a mutable index and value.
 */
package unnamed;

public final class SlotEntry {
    public final Stoppable kind;
    public int index;
    public Object value;

    public SlotEntry(Stoppable kind, int index, Object value) {
        this.kind = kind;
        this.index = index;
        this.value = value;
    }
}
