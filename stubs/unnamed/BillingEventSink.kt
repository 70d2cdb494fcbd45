// Stand-in for the Play Billing library's event transport: where the billing logger sends entries.
package unnamed

fun interface BillingEventSink {
    fun log(entry: BillingLogEntry)
}
