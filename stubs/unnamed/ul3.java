// Stand-in for the transport runtime's event store (EventStore and SynchronizationGuard) under its
// renamed name: pending events by transport context, and a lock for critical sections.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class ul3 {
    // Events older than this are dropped by cleanUp, as the runtime's default config does.
    public static final long CLEAN_UP_AGE_MS = TimeUnit.DAYS.toMillis(7);
    public static final long LOCK_TIMEOUT_MS = 10000;

    public final ReentrantLock lock = new ReentrantLock();
    // Per context, the times the pending events were stored.
    public final HashMap<zj, List<Long>> events = new HashMap<>();

    /** runCriticalSection: runs the section holding the lock; a lock not had in time is u54. */
    public final Object i(Callable<?> section) {
        boolean locked;
        try {
            locked = lock.tryLock(LOCK_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new u54("Interrupted while waiting for the event store lock");
        }
        if (!locked) {
            throw new u54("Timed out while trying to acquire the event store lock");
        }
        try {
            return section.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            lock.unlock();
        }
    }

    /** cleanUp: drops events older than the clean-up age; answers how many went. */
    public final int cleanUp() {
        long oldest = System.currentTimeMillis() - CLEAN_UP_AGE_MS;
        int removed = 0;
        for (List<Long> times : events.values()) {
            Iterator<Long> it = times.iterator();
            while (it.hasNext()) {
                if (it.next() < oldest) {
                    it.remove();
                    removed++;
                }
            }
        }
        return removed;
    }

    /** loadBatch and recordSuccess in one: takes the context's pending events out of the store. */
    public final List<Long> takeEvents(zj context) {
        List<Long> times = events.remove(context);
        return times != null ? times : new ArrayList<>();
    }
}
