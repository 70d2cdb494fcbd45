// Stand-in for Play Billing's ProductDetails: a subscription plan the store offers (the caller only
// passes it on, so it carries nothing).
package unnamed;

public final class PlanOption {
}
