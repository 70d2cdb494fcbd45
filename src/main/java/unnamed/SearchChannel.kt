package unnamed

/** A channel found by search; [viewers] is null when it is not live. */
data class SearchChannel(
    val info: UserInfo,
    val viewers: Int?,
    val game: String,
)
