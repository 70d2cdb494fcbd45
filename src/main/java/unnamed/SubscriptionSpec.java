package unnamed;

/**
 * What a screen subscribes to: the source its events go to, the signals that start and end the
 * flow, and, once registered, the subscription's handle.
 */
public final class SubscriptionSpec {
    public final EventSource source;
    public final Signal startSignal;
    public final Signal endSignal;
    public boolean enabled;
    public HostSubscription handle;

    public SubscriptionSpec(EventSource source, Signal startSignal, Signal endSignal, boolean enabled) {
        this.source = source;
        this.startSignal = startSignal;
        this.endSignal = endSignal;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
