/*
 * Holds SegmentConstants.SIZE slots in an atomic array as one semaphore segment; cleaning up a
 * slot marks it CLOSED and then calls tryRemove.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends SegmentBase {
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SegmentConstants.SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int initialPermits) {
        super(id, prev, initialPermits);
    }

    @Override
    public final int getSegmentSize() {
        return SegmentConstants.SIZE;
    }

    @Override
    public final void cleanupSlot(int index, CoroutineContext context) {
        slots.set(index, SegmentConstants.CLOSED);
        tryRemove();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + this.hashCode() + "]";
    }
}
