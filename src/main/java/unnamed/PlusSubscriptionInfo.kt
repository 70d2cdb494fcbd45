package unnamed

/**
 * The signed-in user's plus subscription as the plus server reports it. until is in milliseconds;
 * token is the store purchase token, kept only when it is a UUID.
 */
data class PlusSubscriptionInfo(
    val userId: String,
    val active: Boolean,
    val due: Boolean,
    val autorenew: Boolean,
    val cancelled: Boolean,
    val trial: Boolean,
    val until: Long?,
    val months: Int,
    val after_days: Int,
    val source: String,
    val token: String?,
    val starter_paint: Int,
)
