package unnamed

/** The purchase or restore failed; message says why, already localized. */
data class SubscriptionFailure(@JvmField val message: String) : SubscriptionResult
