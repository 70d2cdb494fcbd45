package unnamed

/** No purchase or restore has been tried yet. */
object SubscriptionIdle : SubscriptionResult
