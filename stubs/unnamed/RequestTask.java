// Stand-in for a pending request as a request layer drives it: run it, let it load, cancel it, ask if done.
package unnamed;

public interface RequestTask {
    /** Runs the request and gives its outcome. */
    RequestOutcome apply();

    /** Whether loading may go on for the given input. */
    boolean shouldLoad(LoadInput request);

    void cancel();

    boolean isFinished();
}
