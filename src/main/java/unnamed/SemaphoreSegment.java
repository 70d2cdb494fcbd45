package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {
    /**
     * One reference per slot, with a fixed length of SegmentConstants.SIZE.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SegmentConstants.SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int initialPermits) {
        super(id, prev, initialPermits);
    }

    @Override
    public final int getSize() {
        return SegmentConstants.SIZE;
    }

    @Override
    public final void releaseSlot(int index, CancellationContext context) {
        // The slot is marked CLOSED before tryRemove runs.
        slots.set(index, SegmentConstants.CLOSED);
        tryRemove();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + this.hashCode() + "]";
    }
}
