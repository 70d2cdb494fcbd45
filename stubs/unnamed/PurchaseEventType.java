// Stand-in for the Play Billing log's event types.
package unnamed;

public enum PurchaseEventType {
    IN_APP_BILLING_RESULT_UPDATE_ACTION
}
