// Stand-in for the renamed ResolvableFuture of AndroidX concurrent-futures: a future its owner
// completes by hand.
package unnamed;

public final class SettableResult extends ResolvableFutureBase {

    // Completes with value unless already done; true when this call completed it.
    public boolean set(Object value) {
        return complete(value);
    }
}
