// Stand-in for Guava's SettableFuture under a renamed name: a future that its owner completes with
// a value.
package unnamed;

public final class CancellableDeferred extends ResolvableFutureBase {
    public final boolean deliver(Object value) {
        return complete(value);
    }
}
