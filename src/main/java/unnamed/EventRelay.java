package unnamed;

/**
 * A subscription's relay (kind 23): lets events through to the source once the start signal has
 * come (at once when there is none), while its subscription is live.
 */
public final class EventRelay implements EventSink {
    public final EventSource source;
    public final Signal startSignal;
    public final ValueRef subscriptionRef;
    public final byte kind;
    public boolean started;

    public EventRelay(EventSource source, Signal startSignal, ValueRef subscriptionRef, byte kind) {
        this.source = source;
        this.startSignal = startSignal;
        this.subscriptionRef = subscriptionRef;
        this.kind = kind;
        this.started = startSignal == null;
    }

    @Override
    public void accept(SinkEvent event) {
        if (!this.started) {
            this.started = this.startSignal.matches(event);
            return;
        }
        HostSubscription subscription = (HostSubscription) this.subscriptionRef.element;
        if (subscription != null) {
            this.source.onEvent(event, subscription);
        }
    }
}
