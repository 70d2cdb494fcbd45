// Stand-in for the renamed ConnectResult of OkHttp: the outcome of one attempt, with the failure
// that ended it, if any.
package unnamed;

public final class AttemptResult {
    public final CallAttempt attempt;
    public final Throwable failure;
    /** The kind of outcome; an attempt that failed before it started gives 2. */
    public final int code;

    public AttemptResult(CallAttempt attempt, Throwable failure, int code) {
        this.attempt = attempt;
        this.failure = failure;
        this.code = code;
    }
}
