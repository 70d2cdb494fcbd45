package unnamed

/** The outcome of a plus purchase or restore, as the plus screen shows it. */
sealed interface SubscriptionResult
