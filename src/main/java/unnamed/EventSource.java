package unnamed;

/** Where a subscription's relay hands the events it lets through, with the live subscription. */
public interface EventSource {
    void onEvent(SinkEvent event, HostSubscription subscription);
}
