/*
 * A call attempt that has already failed with a given throwable. Both result accessors return the
 * one AttemptResult built in the constructor with kind 2. It never reports being canceled, and
 * call, cancel and retry each throw IllegalStateException.
 */
package unnamed;

public final class FailedCall implements CallAttempt {
    public final AttemptResult state;

    public FailedCall(Throwable throwable) {
        this.state = new AttemptResult(this, throwable, 2);
    }

    @Override
    public final AttemptResult result() {
        return state;
    }

    @Override
    public final AttemptResult finalResult() {
        return state;
    }

    @Override
    public final boolean isCanceled() {
        return false;
    }

    @Override
    public final CallHandle call() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final CallAttempt retry() {
        throw new IllegalStateException("unexpected retry");
    }
}
