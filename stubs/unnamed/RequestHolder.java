// Stand-in for kotlinx.coroutines' MutexImpl under the name a resume callback calls: its owner
// slot (set through currentRef) and unlock (cancel), which frees the lock for the next holder.
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class RequestHolder {
    /** What the owner slot holds while nobody holds the lock. */
    static final Object NO_OWNER = new Object();

    /** The owner slot, as the resume callback clears it before unlocking. */
    public static final AtomicReferenceFieldUpdater<RequestHolder, Object> currentRef =
            AtomicReferenceFieldUpdater.newUpdater(RequestHolder.class, Object.class, "owner");

    public volatile Object owner = NO_OWNER;
    // One permit: taken while the lock is held.
    final Semaphore permits = new Semaphore(1);

    /** Mutex.unlock(owner): a null owner unlocks whoever holds it; another owner is an error. */
    public void cancel(Object expected) {
        while (true) {
            Object current = owner;
            if (current == NO_OWNER) {
                throw new IllegalStateException("This mutex is not locked");
            }
            if (current != expected && expected != null) {
                throw new IllegalStateException("This mutex is locked by " + current + ", but " + expected + " is expected");
            }
            if (currentRef.compareAndSet(this, current, NO_OWNER)) {
                permits.release();
                return;
            }
        }
    }
}
