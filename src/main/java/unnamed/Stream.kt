package unnamed

/** A live stream in the lists: channel, title, game, viewers, preview and start time. */
data class Stream(
    val login: String,
    val displayName: String,
    val title: String,
    val game: String,
    val viewers: Int,
    val thumbnailURL: String?,
    val avatar: String?,
    val startedAt: Long?,
    val broadcasterID: String,
    val collabViewers: Int? = null,
    val collaboration: CollabSession? = null,
)
