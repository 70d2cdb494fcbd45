// Stand-in for Guava's AbstractFuture.Listener under a renamed name: a task to run on its executor
// once the future is done, in the future's stack of listeners.
package unnamed;

import java.util.concurrent.Executor;

public final class ChildNode {
    public final Runnable task;
    public final Executor executor;
    public ChildNode next;

    public ChildNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
