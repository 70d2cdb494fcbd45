package unnamed

/** A channel's profile with its current stream, if it is live. */
data class UserProfile(
    val displayName: String,
    val avatar: String?,
    val isLive: Boolean,
    val title: String,
    val game: String,
    val viewers: Int,
    val startedAt: Long?,
    val collaboration: CollabSession?,
) {
    /** Nothing to watch now: the channel is not streaming. */
    val unavailable: Boolean get() = !isLive

    /** When the stream started, as the channel-update requests carry it. */
    val timestamp: Long? get() = startedAt

    /** The channel is not streaming now (unavailable under the name the info refresh reads). */
    val offline: Boolean get() = !isLive
}
