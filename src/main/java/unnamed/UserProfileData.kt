@file:JvmName("UserProfileData")

package unnamed


// The lookups of the user profile card (userProfileLoader) beside the profile query.

/** The user's own channel (live or not, viewers), or null when it is not found. */
suspend fun fetchUserState(login: String): UserProfile? = HttpClient.fetchUserInfo(login)

/** The user's name and avatar by id, kept in the holder's user infos. */
suspend fun loadUserExtras(holder: ProfileHolder, userId: String) {
    val info = HttpClient.fetchUsersById(listOf(userId))[userId] ?: return
    holder.profiles[userId] = info
}

/** The joined room whose channel id this is, or null. */
private fun roomById(channelId: String): ChatRoom? =
    ChatController.getInstance().channels.values.firstOrNull { (it as ChatRoom).channelId == channelId } as ChatRoom?

/** The user's newest message in the room of channelId, or null. */
suspend fun fetchChannelDetail(channelId: String, userId: String): ChatMessage? {
    val room = roomById(channelId) ?: return null
    return room.messages.lastOrNull { it.userId == userId }
}

/** How many messages of the user the room of channelId holds (0 when that room is not joined). */
suspend fun fetchChannelCount(channelId: String, userId: String): Int {
    val room = roomById(channelId) ?: return 0
    return room.messages.count { it.userId == userId }
}
