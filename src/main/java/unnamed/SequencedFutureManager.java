/*
 * Hands out increasing sequence numbers and keeps pending SequencedFutures in a map keyed by them,
 * with all changes made under lock. completeFuture removes a future by its number and completes it
 * only if the value has the same class as its expected result. closeAll marks the manager closed,
 * empties the map, posts closeRunnable to handler once, and cancels the removed futures after
 * leaving the lock. After that, createFuture cancels each new future at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;

public final class SequencedFutureManager {
    public boolean closed;
    public Object closeRunnable;
    public Object handler;
    public Object lock;
    public Object pendingFutures;
    public int nextSequence;
    
    public SequencedFutureManager() {
        lock = new Object();
        pendingFutures = new FutureMap(0);
    }

    /**
     * Indexes are relative to nextSequence; for example, firstIndex 0 with nextSequence 5 reads
     * entry 5. Equal entries, or entries of the same class, count as the same type.
     */
    public final boolean isSameTypeAt(int firstIndex, int secondIndex) {
        FutureItem i = (FutureItem) ((IndexedSource) pendingFutures).get(
                nextSequence + firstIndex);
        FutureItem i2 = (FutureItem) ((IndexedSource) pendingFutures).get(
                nextSequence + secondIndex);
        return Intrinsics.areEqual(i, i2) || i.getClass() == i2.getClass();
    }

    public final SequencedFuture createFuture(final SessionResult type) {
        synchronized (lock) {
            // allocateId takes the same lock again, which works because Java monitors are
            // reentrant.
            final int n = allocateId();
            final SequencedFuture future = new SequencedFuture(n, type);
            if (closed) future.cancel();
            else ((FutureMap) pendingFutures).put(n, future);
            return future;
        }
    }

    public final int allocateId() {
        int toRet;
        synchronized (this.lock) {
            toRet = this.nextSequence++;
        }
        return toRet;
    }

    public final void closeAll() {
        ArrayList list;
        synchronized (lock) {
            closed = true;
            // The futures are copied and the map is cleared inside the lock, while cancel runs
            // later on the copy, outside it.
            list = new ArrayList(((FutureMap) pendingFutures).values());
            ((FutureMap) pendingFutures).clear();
            if ((CloseRunnable) closeRunnable != null) {
                Handler f = (Handler) handler;
                // Throws NullPointerException if closeRunnable is set but handler is null.
                f.getClass();
                f.post((CloseRunnable) closeRunnable);
                // Clearing both fields ensures the runnable is posted at most once.
                closeRunnable = null;
                handler = null;
            }
        }
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((SequencedFuture) iterator.next()).cancel();
        }
    }

    public final void completeFuture(final int sequenceNumber, final Object type) {
        synchronized (lock) {
            final SequencedFuture future = (SequencedFuture) ((FutureMap) pendingFutures).remove(Integer.valueOf(sequenceNumber));
            if (future != null) {
                // On a class mismatch the future is only logged; because it was already removed,
                // it is never completed later.
                if (future.expected.getClass() == type.getClass())
                    future.complete(type);
                else ColorMath.logError(
                        "SequencedFutureManager",
                        "Type mismatch, expected " + future.expected.getClass() + ", but was " + type.getClass());
            }
            // Once a close is waiting and the last pending future has finished, the manager closes
            // itself; closeAll re-enters lock.
            if ((CloseRunnable) closeRunnable != null && ((FutureMap) pendingFutures).isEmpty())
                closeAll();
        }
    }

    public SequencedFutureManager(int unused) {}
}
