// Stand-in for OkHttp's connect result: the plan tried and the error it ended with (null when it
// connected).
package unnamed;

public final class TaskResult {
    public final FetchTask task;
    public final Throwable error;

    /** flags is Kotlin's default-argument mask of the renamed constructor; 2 = no follow-up plan, which this one never keeps. */
    public TaskResult(FetchTask task, Throwable error, int flags) {
        this.task = task;
        this.error = error;
    }
}
