package unnamed

/**
 * A chat room's modes as its ROOMSTATE tells them: slow mode seconds (0 off), followers-only
 * minutes (-1 off, 0 any follower), subscribers only, emotes only and unique chat (r9k).
 */
data class RoomModes(
    val slowSeconds: Int,
    val followersMinutes: Int,
    val subsOnly: Boolean,
    val emoteOnly: Boolean,
    val r9k: Boolean,
) : ChatCounts(slowSeconds, followersMinutes, subsOnly, emoteOnly, r9k)
