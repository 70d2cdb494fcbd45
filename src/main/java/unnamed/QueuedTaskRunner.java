/*
 * Runs one fetch task on a named timer thread and hands its result to a shared queue, turning a
 * thrown error into a result instead of propagating it.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class QueuedTaskRunner extends NamedTimer {
    public final FetchTask task;
    public final TaskQueue sink;

    public QueuedTaskRunner(String threadName, FetchTask task, TaskQueue sink) {
        super(threadName, true);
        this.task = task;
        this.sink = sink;
    }

    @Override
    public final long measure() {
        TaskResult result;
        FetchTask task = this.task;
        try {
            result = task.run();
        } catch (Throwable error) {
            // Any Throwable, Errors included, becomes a result holding the task, the error and
            // code 2.
            result = new TaskResult(task, error, 2);
        }

        // The result is queued only while the task is still listed as active; results of tasks
        // removed in the meantime are dropped.
        if (((CopyOnWriteArrayList) sink.activeTasks).contains(task)) {
            try {
                ((LinkedBlockingDeque) sink.resultQueue).put(result);
            } catch (InterruptedException interrupted) {
                // The blocking put can be interrupted; that exception is rethrown unchecked
                // through sneakyThrow.
                throw sneakyThrow(interrupted);
            }
        }
        return -1L;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original exception propagates while
        // callers see only RuntimeException.
        throw (T) thrown;
    }
}
