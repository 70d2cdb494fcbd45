package unnamed

import okhttp3.Request
import org.json.JSONObject

/** The recent-messages service: a channel's last chat lines as raw IRC, for a room's history. */
class RecentMessages {
    /**
     * Up to limit raw lines, oldest first, optionally only those after the given time (ms); null
     * when the service did not answer or answered with an error.
     */
    suspend fun fetchHistory(channel: String, limit: Int, after: Long?): List<String>? {
        var url = "https://recent-messages.robotty.de/api/v2/recent-messages/$channel?limit=$limit"
        if (after != null) url += "&after=$after"
        val request = runCatching { Request.Builder().url(url).header("Accept", "application/json").build() }
            .getOrNull() ?: return null
        val response = HttpFetcher.fetch(request) ?: return null
        if (response.second != 200) return null
        val json = runCatching { JSONObject(String(response.first, Charsets.UTF_8)) }.getOrNull() ?: return null
        // The service names a failure (e.g. a channel it does not log) in "error" next to an empty list
        if (!json.isNull("error")) return null
        val messages = json.optJSONArray("messages") ?: return null
        return (0 until messages.length()).map { messages.getString(it) }
    }

    /** Up to limit raw lines sent before the given time (ms), oldest first; null as fetchHistory. */
    suspend fun recentMessages(channel: String, limit: Int, before: Long): List<String>? {
        val url = "https://recent-messages.robotty.de/api/v2/recent-messages/$channel?limit=$limit&before=$before"
        val request = runCatching { Request.Builder().url(url).header("Accept", "application/json").build() }
            .getOrNull() ?: return null
        val response = HttpFetcher.fetch(request) ?: return null
        if (response.second != 200) return null
        val json = runCatching { JSONObject(String(response.first, Charsets.UTF_8)) }.getOrNull() ?: return null
        if (!json.isNull("error")) return null
        val messages = json.optJSONArray("messages") ?: return null
        return (0 until messages.length()).map { messages.getString(it) }
    }
}
