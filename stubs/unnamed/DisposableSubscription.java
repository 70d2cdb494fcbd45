// Stand-in for a renamed disposable subscription: its key, its owner and the callback told when it
// is disposed (once).
package unnamed;

public final class DisposableSubscription {
    public final Object key;
    public final SubscriptionOwner owner;
    public final SubscriptionCallback callback;
    public boolean disposed;

    public DisposableSubscription(Object key, SubscriptionOwner owner, SubscriptionCallback callback) {
        this.key = key;
        this.owner = owner;
        this.callback = callback;
    }
}
