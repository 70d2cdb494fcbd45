/*
 * Counts timeout entries in a user's moderation log for one channel through a GQL query, and
 * converts data for display. Static helpers build ChatBadge items from JSON objects and turn an
 * age in days into a Russian quantity phrase. The count needs an access token and gives null
 * whenever a step of the response is missing.
 */
package unnamed

import java.util.Locale
import org.json.JSONObject

class ChatModerationLog {
    /**
     * GQL: количество записей журнала модерации для цели (таймауты).
     */
    suspend fun countTimeoutEntries(
        channelId: String,
        targetId: String,
    ): Int? {
        // Without a token no request is made and the result is null.
        val token = AuthManager.instance().getAccessToken() ?: return null
        val response = GqlOperations.query(
            OP,
            QUERY,
            mapOf("c" to channelId, "t" to targetId, "n" to 100),
            token,
        ) ?: return null
        val modLogs = Json.getObject("viewerCardModLogs", response) ?: return null
        val messages = Json.getObject("messages", modLogs) ?: return null
        val type = Json.getString("__typename", messages)
        // A missing object or an unexpected __typename yields null rather than 0, so callers can
        // tell "no data" apart from "no timeouts".
        if (type != "ViewerCardModLogsMessagesConnection") {
            return null
        }
        // Only the first 100 entries are requested. The match is a case-insensitive substring
        // test, so "User was Timed Out" counts. An entry without node or content gets empty text
        // and does not count.
        return Json.toObjectList(Json.getArray("edges", messages)).count { item ->
            val node = Json.getObject("node", item)
            val content = node?.let { Json.getObject("content", it) }
            val text = content?.let { Json.getString("fallbackString", it) } ?: ""
            val lowerCase = text.lowercase(Locale.ROOT)
            lowerCase.contains("timed out") || lowerCase.contains("timeout")
        }
    }

    companion object {
        private const val OP = "C7UserHistoryModLog"
        private const val QUERY = "query C7UserHistoryModLog(\$c: ID!, \$t: ID!, \$n: Int!) { viewerCardModLogs(channelID: \$c, targetID: \$t) { messages(first: \$n) { __typename ... on ViewerCardModLogsMessagesConnection { edges { node { __typename ... on ViewerCardModLogsModActionsMessage { content { fallbackString } } } } } } } }"

        @JvmStatic
        fun parseChannels(list: List<JSONObject>): ArrayList<ChatBadge> {
            // Items without a non-empty setID are dropped rather than turned into a badge.
            return list.mapNotNullTo(ArrayList()) { item ->
                val setId = Json.getString("setID", item)?.takeIf { it.isNotEmpty() }
                if (setId != null) {
                    val version = Json.getString("version", item) ?: ""
                    // an empty or missing title falls back to the set id
                    val title = Json.getString("title", item)?.takeIf { it.isNotEmpty() } ?: setId
                    val description = Json.getString("description", item) ?: ""
                    val imageUrl = Json.getString("imageURL", item)
                    ChatBadge(setId, version, imageUrl, description, title)
                } else {
                    null
                }
            }
        }

        @JvmStatic
        fun formatAge(days: Int): String {
            // Each range starts at 2 units: 730 days gives 2 years, 1094 gives (364/365)+2 = 2,
            // and 1095 gives 3. 90 days gives 3 months, 729 days gives 24 months, and 59 days
            // stays as 59 days.
            return if (days >= 730) {
                AppUtils2.formatQuantity(days.minus(730) / 365 + 2, "год", "года", "лет")
            } else if (days >= 60) {
                AppUtils2.formatQuantity(days.minus(60) / 30 + 2, "месяц", "месяца", "месяцев")
            } else {
                AppUtils2.formatQuantity(days, "день", "дня", "дней")
            }
        }
    }
}
