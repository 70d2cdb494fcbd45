// Stand-in for the Play Billing library's logged event: what the billing client reports about one
// call (its kind and the response code).
package unnamed

class BillingEvent(@JvmField val kind: Int, @JvmField val responseCode: Int)
