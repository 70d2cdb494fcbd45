// Stand-in for the renamed completion-listener queue of Play services' tasks: runs each queued listener once with the completed task.
package unnamed;

import java.util.ArrayDeque;

public final class ListenerQueue {
    // Guards queue and flushing.
    public Object lock;
    // Listeners waiting for completion, each called with the task; null until one is queued.
    public ArrayDeque<Callback> queue;
    public boolean flushing;

    /**
     * Drains the queue outside the lock, so a listener may queue another. A drain already running
     * takes up the newly queued ones, so each listener runs once.
     */
    public void notifyListeners(TaskImpl task) {
        synchronized (this.lock) {
            if (this.queue == null || this.flushing) {
                return;
            }
            this.flushing = true;
        }
        while (true) {
            Callback listener;
            synchronized (this.lock) {
                listener = this.queue.poll();
                if (listener == null) {
                    this.flushing = false;
                    return;
                }
            }
            listener.invoke(task);
        }
    }
}
