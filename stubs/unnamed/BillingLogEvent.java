// Stand-in for the Play Billing log's event message: the client info and the purchase event.
package unnamed;

public final class BillingLogEvent implements LogMessage {
    public ClientInfo clientInfo;
    public PurchaseEvent event;

    public static BillingLogEventBuilder newBuilder() {
        return new BillingLogEventBuilder(new BillingLogEvent());
    }

    public static void setEvent(BillingLogEvent logEvent, PurchaseEvent event) {
        logEvent.event = event;
    }

    @Override
    public LogMessage copy() {
        BillingLogEvent copy = new BillingLogEvent();
        copy.clientInfo = clientInfo;
        copy.event = event;
        return copy;
    }
}
