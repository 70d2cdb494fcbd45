// Stand-in for the Play Billing log's purchase action: what the user did, by its code.
package unnamed;

public final class PurchaseAction {
    public final int code;

    public PurchaseAction(int code) {
        this.code = code;
    }
}
