// Stand-in for the Play Billing library's BillingResult as the purchase log reads it.
package unnamed;

public final class BillingToken {
    public final int responseCode;
    public final String debugMessage;

    public BillingToken(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
