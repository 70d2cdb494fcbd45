/*
 * Wraps a ValueSupplier so that its value is computed on the first get and reused afterwards.
 * Swapping the delegate for SENTINEL marks the value as ready. toString shows either the pending
 * delegate or the cached value.
 */
package unnamed;

public final class MemoizingSupplier implements ValueSupplier {
    public static final SentinelSupplier SENTINEL = new SentinelSupplier((byte) 8);
    /**
     * Written only under lock, before delegate becomes SENTINEL; the volatile write of delegate
     * publishes it to readers that skip the lock.
     */
    public Object value;
    public final Object lock = new Object();
    public volatile ValueSupplier delegate;

    public MemoizingSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        ValueSupplier delegate = this.delegate;
        SentinelSupplier sentinel = SENTINEL;
        // Double-checked locking: the delegate is asked at most once.
        if (delegate != sentinel) {
            synchronized (this.lock) {
                if (this.delegate != sentinel) {
                    Object result = this.value = this.delegate.get();
                    // Setting the sentinel only after storing the value lets later calls return
                    // without locking; a delegate that throws stays in place and is asked again.
                    this.delegate = sentinel;
                    return result;
                }
            }
        }

        return this.value;
    }

    @Override
    public final String toString() {
        ValueSupplier current = this.delegate;
        Object shown = current == SENTINEL ? "<supplier that returned " + this.value + ">" : current;
        return "Suppliers.memoize(" + shown + ")";
    }
}
