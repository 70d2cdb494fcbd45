// Stand-in for Guava's ImmediateFuture under its renamed name: a future that is done from the start
// and holds its value.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class cp1<V> implements SessionFuture<V> {
    // Guava's ImmediateFuture.NULL: the done future of no value.
    public static final cp1 n = new cp1(null);

    public final V value;

    public cp1(V value) {
        this.value = value;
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
    public V get() {
        return value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) {
        return value;
    }
}
