// Stand-in for the Play Billing log's purchase event message: its type, event type, result,
// purchase marker and action.
package unnamed;

public final class PurchaseEvent implements LogMessage {
    public int type;
    public PurchaseEventType eventType;
    public BillingResult result;
    public boolean purchase;
    public PurchaseAction action;

    public static EventBuilder newBuilder() {
        return new EventBuilder(new PurchaseEvent());
    }

    public static void setType(PurchaseEvent event, int type) {
        event.type = type;
    }

    public static void setEventType(PurchaseEvent event, PurchaseEventType eventType) {
        event.eventType = eventType;
    }

    public static void setResult(PurchaseEvent event, BillingResult result) {
        event.result = result;
    }

    public static void markPurchase(PurchaseEvent event) {
        event.purchase = true;
    }

    public static void setPurchaseAction(PurchaseEvent event, PurchaseAction action) {
        event.action = action;
    }

    @Override
    public LogMessage copy() {
        PurchaseEvent copy = new PurchaseEvent();
        copy.type = type;
        copy.eventType = eventType;
        copy.result = result;
        copy.purchase = purchase;
        copy.action = action;
        return copy;
    }
}
