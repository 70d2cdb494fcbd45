// Stand-in for the Play Billing log's result message: response code and debug message.
package unnamed;

public final class BillingResult implements LogMessage {
    public int responseCode;
    public String debugMessage;

    public static EventBuilder newBuilder() {
        return new EventBuilder(new BillingResult());
    }

    public static void setResponseCode(BillingResult result, int code) {
        result.responseCode = code;
    }

    public static void setDebugMessage(BillingResult result, String message) {
        result.debugMessage = message;
    }

    @Override
    public LogMessage copy() {
        BillingResult copy = new BillingResult();
        copy.responseCode = responseCode;
        copy.debugMessage = debugMessage;
        return copy;
    }
}
