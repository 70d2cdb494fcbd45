package unnamed

/** The look-ups StreamStatusFetch makes for the open channel's live status. */
object StreamStatusFetch2 {
    /** Whether the user with this id is streaming now; null when no answer came. */
    suspend fun fetchLiveStatus(userId: String): Boolean? {
        val data = HttpClient.sendGqlQuery(
            "query(\$i: ID!) { user(id: \$i) { stream { id } } }",
            mapOf("i" to userId)
        ) ?: return null
        val user = JsonUtils.getObject("user", data) ?: return null
        return JsonUtils.getObject("stream", user) != null
    }

    /** The channel's stream as the player shows it; throws when the channel is not found. */
    suspend fun fetchStream(login: String): StreamInfo {
        val profile = HttpClient.fetchUserInfo(login) ?: throw IllegalStateException("no channel $login")
        return StreamInfo(
            profile.displayName, profile.avatar, profile.isLive, profile.title, profile.game,
            profile.viewers, if (profile.isLive) profile.viewers else null, null,
        )
    }
}
