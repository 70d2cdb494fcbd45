/*
 * Pairs a failure cause with a handled flag. FAILURE is a shared unhandled instance holding a
 * SilentThrowable.
 */
package unnamed;

public final class FailureResult {
    public final Throwable cause;
    // Whether a handler has seen the failure (a coroutine's completed-exceptionally state).
    public final boolean handled;
    public static final FailureResult FAILURE = new FailureResult(new SilentThrowable("Failure occurred while trying to finish a future.", (byte) 1));

    public FailureResult(Throwable throwable) {
        boolean enabled = FutureState.enabled;
        // A null cause fails here through getClass(). This constructor always starts unhandled.
        throwable.getClass();
        this.cause = throwable;
        this.handled = false;
    }

    public FailureResult(Throwable throwable, boolean handled) {
        this.cause = throwable;
        this.handled = handled;
    }
}
