// Stand-in for Play Billing's Purchase: one store purchase and its token. The billing stand-in makes
// none, so nothing is ever paid unless a test makes one itself.
package unnamed;

public final class StorePurchase {
    public final String purchaseToken;

    public StorePurchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /** getPurchaseToken */
    public String token() {
        return purchaseToken;
    }
}
