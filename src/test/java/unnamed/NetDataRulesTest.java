/*
 * Checks that QueuedTaskRunner turns a thrown exception into a return of -1 plus a queued
 * TaskResult holding the task and its error. A result marked 2 queues nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class NetDataRulesTest {

    @Test
    public void connectAttemptFailureBecomesAResultAndCancelledAttemptsAreDropped() {
        TaskQueue queue = new TaskQueue();
        IllegalStateException refused = new IllegalStateException("refused");
        FetchTask failing = () -> {
            throw refused;
        };
        // Only the failing task is added to activeTasks before it runs; the cancelled task below
        // never is.
        queue.activeTasks.add(failing);
        assertEquals(-1L, new QueuedTaskRunner("connect", failing, queue).measure());
        TaskResult result = (TaskResult) queue.resultQueue.poll();
        assertSame(failing, result.task);
        assertSame(refused, result.error);

        FetchTask cancelled = () -> new TaskResult(null, null, 2);
        new QueuedTaskRunner("connect", cancelled, queue).measure();
        assertEquals(0, queue.resultQueue.size());
    }
}
