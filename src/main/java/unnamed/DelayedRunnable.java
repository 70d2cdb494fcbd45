/*
 * Coroutine event-loop delayed task that, when its time comes, runs the wrapped Runnable; toString
 * appends the task to the base task's text.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase.DelayedTask;

public final class DelayedRunnable extends DelayedTask {
    public final Runnable task;

    public DelayedRunnable(long time, Runnable task) {
        super(time);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
