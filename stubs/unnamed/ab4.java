// Stand-in for kotlinx.coroutines' thread-local event loop under its obfuscated name: a() is this
// thread's loop, which queues unconfined resumptions (F) and runs them one by one (I) while a
// caller holds it (G to take, E to release). o counts holders: 1 << 32 for each unconfined one.
package unnamed;

import java.util.ArrayDeque;

public final class ab4 {
    private static final ThreadLocal<ab4> LOOP = ThreadLocal.withInitial(ab4::new);

    public long o;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public static ab4 a() {
        return LOOP.get();
    }

    /** dispatchUnconfined: run later, when the holder runs the queue. */
    public void F(Runnable task) {
        queue.addLast(task);
    }

    /** incrementUseCount. */
    public void G(boolean unconfined) {
        o += unconfined ? 1L << 32 : 1L;
    }

    /** decrementUseCount. */
    public void E(boolean unconfined) {
        o -= unconfined ? 1L << 32 : 1L;
    }

    /** processUnconfinedEvent: runs the first queued task; false when none was queued. */
    public boolean I() {
        Runnable task = queue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
