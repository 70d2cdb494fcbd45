/*
 * Keeps badge image URLs and titles for the global set and per channel, looking first in memory,
 * then in a disk copy read on Dispatchers.IO, then through a GraphQL query. Channel maps live in
 * channelBadgeCache by channel id, the global map in globalBadges. A disk hit is returned at once
 * while a task is launched on App.scope, and network results go to a launched SuspendAction under
 * the name "c_" plus the channel id, or "global".
 */
package unnamed

import com.jalnonex.plus.App
import java.io.File
import java.util.Collections
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object BadgeRepository {
    /**
     * This object only adds entries, and a channel whose query returned no badges is still stored
     * as an empty map.
     */
    val channelBadgeCache = HashMap<String, Map<String, BadgeSet>>()
    /**
     * Null until the first non-empty disk or network load.
     */
    var globalBadges: Map<String, BadgeSet>? = null
    val cacheFile: DeferredValue<File?> = DeferredValue<File?>(LazyFactory(17))

    // Cache file name: language prefix plus the key with unsafe characters replaced
    fun getCacheFile(channelLogin: String): File {
        // With a null directory, java.io.File(parent, child) uses the name alone as a relative
        // path.
        val dir = this.cacheFile.value
        val prefix = if (AppLocale.isEnglish()) "en_" else "ru_"
        // For example "my.chan!" becomes "my_chan_", giving "en_my_chan_.json" in English.
        val sanitized = Pattern.compile("[^A-Za-z0-9_-]").matcher(channelLogin)
            .replaceAll("_")
        return File(dir, MathUtils.concat(prefix, sanitized, ".json"))
    }

    fun parseBadges(data: List<JSONObject>): HashMap<String, BadgeSet> {
        val map = HashMap<String, BadgeSet>()
        for (badge in data) {
            // An entry lacking setID, version or imageURL is skipped; a missing title falls back
            // to the set id.
            val setId = JsonUtils.getStringOrNull("setID", badge) ?: continue
            val version = JsonUtils.getStringOrNull("version", badge) ?: continue
            val imageUrl = JsonUtils.getStringOrNull("imageURL", badge) ?: continue
            // SetID "sub" with version "3" gives key "sub/3"; a repeated key keeps the later
            // entry.
            val key = MathUtils.concat(setId, "/", version)
            val title = JsonUtils.getStringOrNull("title", badge) ?: setId
            map[key] = BadgeSet(imageUrl, title)
        }
        return map
    }

    suspend fun getChannelBadges(channelId: String): Map<String, BadgeSet> {
        channelBadgeCache[channelId]?.let {
            return it
        }
        val cachedFile = Builder.concat("c_", channelId)
        val cachedData = withContext(Dispatchers.IO, CacheReadTask(cachedFile, null, 0) as suspend CoroutineScope.() -> Map<String, BadgeSet>?)
        // A null disk result falls through to the network query.
        if (cachedData != null) {
            channelBadgeCache[channelId] = cachedData
            CoroutineLauncher.launch(App.scope, null, ChannelBadgesTask(channelId, null, 0), 3)
            return cachedData
        }
        return fetchChannelBadges(channelId)
    }

    suspend fun fetchChannelBadges(channelId: String): Map<String, BadgeSet> {
        val query = "query(\$id: ID!) { user(id: \$id) { broadcastBadges { setID version title imageURL(size: QUADRUPLE) } } }"
        val variables = Collections.singletonMap("id", channelId)
        // With no response, the memory copy or an empty map is returned and nothing is cached.
        val response = HttpClient.sendGqlQuery(query, variables) ?: return channelBadgeCache[channelId] ?: emptyMap()
        val user = JsonUtils.getObjectOrNull("user", response)
        val badges = parseBadges(JsonUtils.toObjectList(if (user != null) JsonUtils.getArrayOrNull("broadcastBadges", user) else null))
        channelBadgeCache[channelId] = badges
        val cachedFile = Builder.concat("c_", channelId)
        CoroutineLauncher.launch(App.scope, null, SuspendAction(badges, cachedFile, null, 4), 3)
        return badges
    }

    suspend fun getGlobalBadgesFromApi(): Map<String, BadgeSet> {
        val empty: Map<String, BadgeSet> = emptyMap()
        val response = HttpClient.sendGqlQuery("query { badges { setID version title imageURL(size: QUADRUPLE) } }", empty)
            ?: return globalBadges ?: empty
        val badges = parseBadges(JsonUtils.toObjectList(JsonUtils.getArrayOrNull("badges", response)))
        // Unlike the channel path, an empty result neither replaces globalBadges nor is handed on
        // for caching.
        if (badges.isNotEmpty()) {
            globalBadges = badges
            CoroutineLauncher.launch(App.scope, null, SuspendAction(badges, "global", null, 4), 3)
        }
        return badges
    }

    suspend fun getGlobalBadges(): Map<String, BadgeSet> {
        globalBadges?.let {
            return it
        }
        // An empty disk copy counts as none, so the network is tried instead.
        val cached = withContext(Dispatchers.IO, CacheReadTask("global", null, 0) as suspend CoroutineScope.() -> Map<String, BadgeSet>?)?.takeIf { it.isNotEmpty() }
        if (cached != null) {
            globalBadges = cached
            CoroutineLauncher.launch(App.scope, null, GlobalBadgesTask(2, null, 0), 3)
            return cached
        }
        return getGlobalBadgesFromApi()
    }

    suspend fun fetchBadgeSet(setId: String, channelId: String?): BadgeSet? {
        if (channelId != null) {
            // The channel map is searched under setId first; only a miss there reaches the global
            // map.
            val channelBadges = getChannelBadges(channelId)
            channelBadges[setId]?.let {
                return it
            }
        }
        val globalBadges = getGlobalBadges()
        return globalBadges[setId]
    }

    /** Loads a channel's badges (memory, disk, network); with no channel id, the global ones. */
    suspend fun loadBadges(channelId: String?): Map<String, BadgeSet> =
        if (channelId != null) getChannelBadges(channelId) else getGlobalBadges()

    /** A global badge set by its id; null for a null id. */
    suspend fun fetchBadgeSet(setId: String?): BadgeSet? = setId?.let { fetchBadgeSet(it, null) }

    /** Downloads the global badges again, past the caches. */
    suspend fun refresh() {
        getGlobalBadgesFromApi()
    }

    /** The global badges (memory, disk, network). */
    suspend fun load(): Map<String, BadgeSet> = getGlobalBadges()
}
