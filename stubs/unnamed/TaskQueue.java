// Stand-in for OkHttp's fast-fallback exchange finder as far as its connect tasks name it: the
// connect plans still in flight and the queue their results are handed to.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class TaskQueue {
    /** Plans whose connect tasks have not been given up; a task queues its result only while its plan is here. */
    public final CopyOnWriteArrayList activeTasks = new CopyOnWriteArrayList();
    /** Finished connects, taken by the finder in the order they end. */
    public final LinkedBlockingDeque resultQueue = new LinkedBlockingDeque();
}
