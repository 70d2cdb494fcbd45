// Stand-in for the builder of the Play Billing log's event.
package unnamed;

public final class BillingLogEventBuilder extends EventBuilder {
    public BillingLogEventBuilder(BillingLogEvent event) {
        super(event);
    }

    public void setClientInfo(ClientInfo info) {
        copyOnWrite();
        ((BillingLogEvent) instance).clientInfo = info;
    }
}
