// Stand-in for a renamed task queue bound to its thread: tasks queued with a priority (lower
// first), run by that thread.
package unnamed;

import java.util.PriorityQueue;

public final class ThreadQueue {
    public final Thread thread;
    public final PriorityQueue<Object[]> tasks = new PriorityQueue<>((a, b) -> Integer.compare((Integer) a[0], (Integer) b[0]));

    public ThreadQueue(Thread thread) {
        this.thread = thread;
    }

    public void enqueue(int priority, Object task) {
        this.tasks.add(new Object[] {priority, task});
    }
}
