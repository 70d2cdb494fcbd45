// Stand-in for kotlinx.coroutines' JobNode (a completion handler kept in a job's list) under a
// renamed name, whose onCancelling is named isCancellable and invoke resumeWithException: hands on
// to JobNode, so that a job runs it.
package unnamed;

import kotlinx.coroutines.JobNode;

public abstract class CompletionNode extends JobNode {
    /** Whether the node runs as soon as the job starts cancelling rather than when it completes. */
    public abstract boolean isCancellable();

    /** Runs once the job completes (or starts cancelling); cause is its failure, or null. */
    public abstract void resumeWithException(Throwable cause);

    @Override
    public final boolean getOnCancelling() {
        return isCancellable();
    }

    @Override
    public final void invoke(Throwable cause) {
        resumeWithException(cause);
    }
}
