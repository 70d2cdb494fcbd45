// Stand-in for the Play Billing library's logger transport under the name the logger's constructor
// takes: the same as BillingEventSink.
package unnamed

typealias ScrollSource = BillingEventSink
