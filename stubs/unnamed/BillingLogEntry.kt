// Stand-in for the Play Billing library's log entry: one event as the logger hands it on.
package unnamed

class BillingLogEntry(@JvmField val event: BillingEvent)
