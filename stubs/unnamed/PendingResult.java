// Stand-in for kotlinx.coroutines' JobSupport as its child-completion handler reads it: a job that,
// while finishing, waits for each child in turn before it takes its final state and tells those
// waiting on it.
package unnamed;

import java.util.ArrayList;

public class PendingResult {
    /** The final state once completed (a Throwable for a cancelled or failed job). */
    public Object state;
    public boolean completed;
    /** Handlers waiting for this job to end. */
    public final ArrayList<ChildCompletionHandler> handlers = new ArrayList<>();

    /** The next child node after node in the same list, or null. */
    public static JobChild nextChild(JobChild node) {
        return node.list.childAfter(node);
    }

    /** Calls handler when this job ends (at once if it has ended). */
    public final void invokeOnCompletion(ChildCompletionHandler handler) {
        synchronized (this) {
            if (!completed) {
                handlers.add(handler);
                return;
            }
        }
        handler.onComplete(state instanceof Throwable ? (Throwable) state : null);
    }

    /**
     * Waits for child or, if it has ended, the next child that has not: the wait continues in a
     * handler on that child. False when no child is left to wait for.
     */
    public final boolean tryWaitForChild(FinishingState finishing, JobChild child, Object proposedUpdate) {
        JobChild node = child;
        while (node != null) {
            PendingResult job = node.child;
            synchronized (job) {
                if (!job.completed) {
                    job.handlers.add(new CancelableResume(this, finishing, node, proposedUpdate));
                    return true;
                }
            }
            node = nextChild(node);
        }
        return false;
    }

    /** Takes the final state: the cancel cause of a cancelled job, else the proposed one. */
    public final Object finalizeState(FinishingState finishing, Object proposedUpdate) {
        Object last = finishing.rootCause != null ? finishing.rootCause : proposedUpdate;
        synchronized (this) {
            this.state = last;
            this.completed = true;
        }
        return last;
    }

    /** The job has ended: those waiting on it are told, with the cause if it failed. */
    public void afterCompletion(Object state) {
        ArrayList<ChildCompletionHandler> waiting;
        synchronized (this) {
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        Throwable cause = state instanceof Throwable ? (Throwable) state : null;
        for (ChildCompletionHandler handler : waiting) {
            handler.onComplete(cause);
        }
    }
}
