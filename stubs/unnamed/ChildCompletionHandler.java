// Stand-in for kotlinx.coroutines' JobNode as a job's completion handler (CompletionHandlerBase):
// what a job calls when it ends, and whether it wants to hear of the job's cancelling too.
package unnamed;

public abstract class ChildCompletionHandler {
    /** Whether the handler is called already when the job starts cancelling. */
    public abstract boolean handlesCancelling();

    /** The job ended; cause is null for a normal end. */
    public abstract void onComplete(Throwable cause);
}
