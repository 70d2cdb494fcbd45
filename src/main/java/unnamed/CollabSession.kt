package unnamed

/** A shared (guest) session of several live channels, with its largest viewer count. */
data class CollabSession(
    val id: String,
    val viewerCount: Int,
    val members: List<ChatMember>,
)
