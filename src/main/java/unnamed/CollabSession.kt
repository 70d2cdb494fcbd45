package unnamed

/** A shared (guest) session of several live channels, with its largest viewer count. */
data class CollabSession(
    val id: String,
    val maxViewers: Int,
    val members: List<ChatMember>,
)
