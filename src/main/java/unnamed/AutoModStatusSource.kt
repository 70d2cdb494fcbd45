package unnamed

/**
 * AutoMod's state in one channel (read as its own moderator): on when any of its levels is above
 * zero. null when there is no channel or no answer.
 */
class AutoModStatusSource(private val channelId: String?) {
    suspend fun fetchEnabled(): Boolean? {
        val id = channelId ?: return null
        val response = ModApi.instance.send("GET", "moderation/automod/settings", mapOf("broadcaster_id" to id, "moderator_id" to id), null)
            ?: return null
        if (response.first != 200) return null
        val settings = response.second?.optJSONArray("data")?.optJSONObject(0) ?: return null
        val keys = settings.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (key != "broadcaster_id" && key != "moderator_id" && settings.optInt(key, 0) > 0) return true
        }
        return false
    }
}
