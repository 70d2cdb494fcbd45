// Stand-in for the renamed MutableSnapshot of the Compose runtime (sealed there), as the nested apply
// the first commit writes out (PendingOperation) reads it: its ids, the ids it does not see, the state
// objects it wrote, the ids and pinning handles taken over from applied children, apply and dispose.
// Writes go to the state objects themselves here, so applying records which snapshot wrote each one.
package unnamed;

import java.util.HashMap;

public class ChannelSegment2 {
    /** The id the snapshot was taken with. */
    public final long segmentId;
    /** Its id now; advancing moves it past the ids handed out since. */
    public long index;
    /** The ids this snapshot does not see (its invalid set). */
    public jz3 invalid;
    /** Ids of applied children this snapshot took over (previousIds). */
    public ContextElement context = jz3.EMPTY;
    /** Its read and write observers. */
    public final Callback onComplete;
    public final Callback onCancel;
    /** The state objects it wrote; null before the first. */
    public SegmentWaiter waiter;
    public boolean resumed;
    public boolean cancelled;
    /** Nested snapshots taken from this one and not yet done with. */
    public int references;
    /** Its own pinning handle (-1 once let go) and those taken over from applied children. */
    public int slot;
    public int[] slotIndices = new int[0];

    public ChannelSegment2(long segmentId, ContextElement invalid, Callback onComplete, Callback onCancel) {
        this.segmentId = segmentId;
        this.index = segmentId;
        this.invalid = jz3.of(invalid);
        this.onComplete = onComplete;
        this.onCancel = onCancel;
        synchronized (ConcurrencyUtils.lock) {
            lz3.openSnapshots = lz3.openSnapshots.set(segmentId);
            this.slot = lz3.pin(segmentId, this.invalid);
        }
    }

    /** A nested snapshot became active on this one. */
    public void retain() {
        references++;
    }

    /** A nested snapshot of this one is done. */
    public void release() {
        references--;
    }

    /** Disposes the snapshot: closed, and its pinned id let go. */
    public void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        completeSegment();
    }

    /**
     * Applies a top-level snapshot: its writes are already in the state objects, so each is recorded
     * as written by this snapshot and the snapshot closes.
     */
    public OperationResult tryResume() {
        if (resumed || cancelled) {
            return new CancelledResult(this);
        }
        synchronized (ConcurrencyUtils.lock) {
            ConcurrencyUtils.detach(this);
            if (waiter != null) {
                for (Object state : waiter.objects) {
                    lz3.lastWrites.put(state, index);
                }
            }
            completeSegment();
        }
        resumed = true;
        return ResultMarker.SUCCESS;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public jz3 getState() {
        return invalid;
    }

    public void setState(jz3 invalid) {
        this.invalid = invalid;
    }

    public SegmentWaiter getNextWaiter() {
        return waiter;
    }

    public void setWaiter(SegmentWaiter waiter) {
        this.waiter = waiter;
    }

    /** Advances: the snapshot gets a new open id, so it sees what was applied up to now. */
    public void cleanup() {
        synchronized (ConcurrencyUtils.lock) {
            lz3.openSnapshots = lz3.openSnapshots.clear(index);
            index = lz3.openId();
        }
    }

    /** Closes the snapshot (its id is no longer open) and lets its pinned id go. */
    public void completeSegment() {
        synchronized (ConcurrencyUtils.lock) {
            lz3.openSnapshots = lz3.openSnapshots.clear(index);
            if (slot >= 0) {
                lz3.releasePinning(slot);
                slot = -1;
            }
        }
    }

    /**
     * Applies a child's writes into this snapshot (parentId): fails with the child when one of them
     * was also written by a snapshot the child did not see, which conflicts found the same;
     * otherwise each is recorded as written by parentId. The caller holds the lock.
     */
    public OperationResult resumeWaiter(long parentId, SegmentWaiter modified, HashMap<Object, Long> conflicts, jz3 parentInvalid) {
        HashMap<Object, Long> found = conflicts != null ? conflicts : ConcurrencyUtils.buildMap(parentId, this, parentInvalid);
        if (!found.isEmpty()) {
            return new CancelledResult(this);
        }
        for (Object state : modified.objects) {
            lz3.lastWrites.put(state, parentId);
        }
        return ResultMarker.SUCCESS;
    }
}
