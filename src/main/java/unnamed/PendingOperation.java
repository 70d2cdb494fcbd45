/*
 * Binds a pending channel segment to a delegate segment and, on resume, folds its waiters, state,
 * context and slot indices into that delegate. The delegate is retained on construction and
 * released at most once, by whichever of cancel or a successful tryResume runs first, guarded by
 * notified.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class PendingOperation extends ChannelSegment2 {
    public final ChannelSegment2 delegate;
    public boolean notified;

    public PendingOperation(long segmentId, ContextElement context, Callback onComplete, Callback onCancel,
                            ChannelSegment2 delegate) {
        super(segmentId, context, onComplete, onCancel);
        this.delegate = delegate;
        delegate.retain();
    }

    @Override
    public final void cancel() {
        if (cancelled) return;

        super.cancel();

        if (!notified) {
            notified = true;
            delegate.release();
        }
    }

    @Override
    public final OperationResult tryResume() {
        final ChannelSegment2 target = delegate;
        // A delegate already resumed or cancelled cannot absorb this operation, so a cancelled
        // result is returned and nothing is moved.
        if (target.resumed || target.cancelled) {
            return new CancelledResult(this);
        }

        final SegmentWaiter pendingQueue = waiter;
        final long targetId = segmentId;

        // The delta map is built before taking the lock, and only when there are waiters.
        final HashMap<Object, Long> waiterDeltas = pendingQueue != null
                ? ConcurrencyUtils.buildMap(target.getIndex(), this, target.getState())
                : null;

        synchronized (ConcurrencyUtils.lock) {
            ConcurrencyUtils.detach(this);

            if (pendingQueue != null && pendingQueue.count != 0) {
                OperationResult result = resumeWaiter(target.getIndex(), pendingQueue, waiterDeltas, target.getState());
                // A non-success result returns at once, leaving state and slots where they are.
                if (!result.equals(ResultMarker.SUCCESS)) {
                    return result;
                }

                // The waiter queue is appended to the delegate's existing tail, or handed over
                // whole when the delegate has none.
                SegmentWaiter queueTail = target.getNextWaiter();
                if (queueTail != null) {
                    queueTail.append(pendingQueue);
                } else {
                    target.setWaiter(pendingQueue);
                    waiter = null;
                }
            } else {
                completeSegment();
            }

            // When the delegate's index is below this id, it is cleaned up before its index and
            // state take this id.
            if (Long.compare(target.getIndex(), targetId) < 0) {
                target.cleanup();
            }

            jz3 effect = target.getState().withIndex(targetId).withContext(context);
            target.setState(effect);
            target.setIndex(targetId);

            // Hand this operation's pending slot over to the target.
            if (slot >= 0) {
                int[] merged = target.slotIndices;
                int oldLen = merged.length;
                int[] newArr = Arrays.copyOf(merged, oldLen + 1);
                newArr[oldLen] = slot;
                target.slotIndices = newArr;
            }
            slot = -1;

            ChannelSegment2 callSite = target;
            // This nested block takes the same lock again, which Java monitors allow without
            // blocking.
            synchronized (ConcurrencyUtils.lock) {
                callSite.context = callSite.context.merge(context);
            }

            int[] adopted = slotIndices;
            // With no slots on the delegate it takes this array as is; otherwise this array is
            // appended, e.g. [3,5,7] plus [2] gives [3,5,7,2].
            if (adopted.length != 0) {
                int[] receiver = target.slotIndices;
                if (receiver.length != 0) {
                    int oldLen = receiver.length;
                    int newLen = adopted.length;
                    int[] combined = Arrays.copyOf(receiver, oldLen + newLen);
                    System.arraycopy(adopted, 0, combined, oldLen, newLen);
                    adopted = combined;
                }
                target.slotIndices = adopted;
            }
        }

        resumed = true;

        if (!notified) {
            notified = true;
            delegate.release();
        }

        return ResultMarker.SUCCESS;
    }

}
