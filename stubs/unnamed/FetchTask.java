// Stand-in for OkHttp's route plan as its connect task sees it: one attempt that connects and
// says how it went.
package unnamed;

public interface FetchTask {
    /** Connects now; a failure may throw or come back as a result carrying the error. */
    TaskResult run();
}
