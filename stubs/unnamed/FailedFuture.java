// Stand-in for Guava's ImmediateFailedFuture: a future that is done from the start and fails with its cause.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class FailedFuture<V> implements SessionFuture<V> {
    public final Throwable cause;

    public FailedFuture(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Already done, so there is nothing left to cancel.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() throws ExecutionException {
        throw new ExecutionException(cause);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws ExecutionException {
        throw new ExecutionException(cause);
    }
}
