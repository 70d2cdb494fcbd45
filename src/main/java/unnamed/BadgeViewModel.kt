package unnamed

import androidx.compose.runtime.mutableStateOf
import org.json.JSONObject

/** The badges a user card shows: all of them, and the one role badge that leads. */
class BadgeViewModel {
    val topBadge = mutableStateOf<ChatBadge?>(null)
    val badges = mutableStateOf<List<ChatBadge>>(emptyList())

    companion object {
        /**
         * Badges as the GraphQL API sends them (setID, version, imageURL, title, description);
         * entries missing the set, version or image are skipped, the title falls back to the set.
         */
        @JvmStatic
        fun parseBadges(data: List<JSONObject>): List<ChatBadge> {
            val result = ArrayList<ChatBadge>()
            for (badge in data) {
                val setId = JsonUtils.getStringOrNull("setID", badge) ?: continue
                val version = JsonUtils.getStringOrNull("version", badge) ?: continue
                val imageUrl = JsonUtils.getStringOrNull("imageURL", badge) ?: continue
                val title = JsonUtils.getStringOrNull("title", badge) ?: setId
                val description = JsonUtils.getStringOrNull("description", badge) ?: ""
                result.add(ChatBadge(setId, version, imageUrl, description, title))
            }
            return result
        }
    }
}
