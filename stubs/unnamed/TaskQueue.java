// Stand-in for OkHttp's fast-fallback exchange finder as far as its connect tasks name it: the
// connect plans still in flight and the queue their results are handed to; and OkHttp's
// TaskRunner as its pool workers see it: the ready tasks, the worker count and the runner's logger.
package unnamed;

import java.util.ArrayList;
import java.util.logging.Logger;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class TaskQueue {
    /** Plans whose connect tasks have not been given up; a task queues its result only while its plan is here. */
    public final CopyOnWriteArrayList activeTasks = new CopyOnWriteArrayList();
    /** Finished connects, taken by the finder in the order they end. */
    public final LinkedBlockingDeque resultQueue = new LinkedBlockingDeque();

    /** Worker runs started; counted under this object's lock. */
    public int runnerCount;
    public final Logger logger = Logger.getLogger("okhttp3.internal.concurrent.TaskRunner");
    /** Tasks waiting to run, each due at its nextRunNanos. */
    public final ArrayList readyTasks = new ArrayList();

    /**
     * The task due soonest, taken off the list; waits (holding the caller's lock released) until it
     * is due. Null when no task is waiting.
     */
    public QueuedTask nextTask() {
        while (!this.readyTasks.isEmpty()) {
            QueuedTask soonest = null;
            for (Object o : this.readyTasks) {
                QueuedTask t = (QueuedTask) o;
                if (soonest == null || t.nextRunNanos - soonest.nextRunNanos < 0) {
                    soonest = t;
                }
            }
            long waitNanos = soonest.nextRunNanos - System.nanoTime();
            if (waitNanos <= 0) {
                this.readyTasks.remove(soonest);
                return soonest;
            }
            try {
                wait(waitNanos / 1000000L, (int) (waitNanos % 1000000L));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** After a run: a task that asked for another run (delay not -1) is queued again. */
    public void afterRun(QueuedTask task, long delayNanos, boolean completedNormally) {
        if (delayNanos != -1L && completedNormally) {
            task.nextRunNanos = System.nanoTime() + delayNanos;
            this.readyTasks.add(task);
            notifyAll();
        }
    }
}
