/*
 * Returns the same static cp1.n future on every run call.
 */
package unnamed;

public final class EmptyResultTask implements FutureSupplier {
    @Override
    public final SessionFuture run() {
        return cp1.n;
    }
}
