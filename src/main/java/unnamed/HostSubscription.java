package unnamed;

/** A live subscription of a host; cancelling drops its registry entries and frees the host. */
public final class HostSubscription {
    public final SubscriptionHost host;
    public final SubscriptionRegistry registry;

    public HostSubscription(SubscriptionHost host, SubscriptionRegistry registry) {
        this.host = host;
        this.registry = registry;
    }

    public void cancel() {
        this.registry.remove(this);
        this.host.current.compareAndSet(this, null);
    }
}
