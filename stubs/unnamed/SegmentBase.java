// Stand-in for kotlinx.coroutines' Segment (a node of the segment lists that channels and
// semaphores keep their cells in) under a renamed name, whose numberOfSlots is named
// getSegmentSize and onCancellation cleanupSlot: hands on to kotlinx's Segment.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

public abstract class SegmentBase extends Segment<SegmentBase> {
    /** Segment number id after prev; pointers counts the references that keep it in the list. */
    public SegmentBase(long id, SegmentBase prev, int pointers) {
        super(id, prev, pointers);
    }

    public abstract int getSegmentSize();

    /** A waiter in cell index was cancelled: the cell is cleaned and counted as such. */
    public abstract void cleanupSlot(int index, CoroutineContext context);

    /** Counts one more cleaned cell; the segment leaves the list once all are. */
    public final void tryRemove() {
        onSlotCleaned();
    }

    @Override
    public final int getNumberOfSlots() {
        return getSegmentSize();
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        cleanupSlot(index, context);
    }
}
