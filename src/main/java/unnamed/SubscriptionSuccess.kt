package unnamed

/** The server confirmed the purchase; plus is on. */
object SubscriptionSuccess : SubscriptionResult
