// Stand-in for the renamed RoutePlanner.Plan of OkHttp: one attempt to reach a server, which can
// be started, cancelled, retried or read for its outcome.
package unnamed;

public interface CallAttempt {
    AttemptResult result();

    AttemptResult finalResult();

    boolean isCanceled();

    CallHandle call();

    void cancel();

    CallAttempt retry();
}
