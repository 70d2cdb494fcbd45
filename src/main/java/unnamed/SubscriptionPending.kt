package unnamed

/** A purchase or restore is running. */
object SubscriptionPending : SubscriptionResult
