/*
 * Loads the current account's Twitch emotes from the Helix API, caches them per account and groups
 * them into sections by owner. buildEmoteSections either reuses cachedEmotes or pages through the
 * user-emote endpoint, then builds a CDN URL for each emote. It puts the current channel's section
 * first, other owners next (sorted with display names from fetchDisplayNames) and global emotes
 * (owner "0") last. getEmoteIdsByName reads the same cache without network access. refresh refills
 * the cache by building with empty channel arguments.
 */
package unnamed

import org.json.JSONObject

/**
 * Загрузка эмоутов Twitch текущего аккаунта с группировкой по каналам-владельцам.
 */
class TwitchEmoteSource {

    companion object {

        val cache = DeferredValue<TwitchEmoteSource>(ResourceFactory(16))
    }

    /**
     * Holds the raw emote objects with their account uid and fetch time. It is null until the
     * first uncached build, which replaces it even when the first page fails, so an empty list is
     * then reused for ten minutes.
     */
    var cachedEmotes: UserEmoteCache? = null

    /**
     * Uses the cache only when it belongs to the current account, without checking its age.
     * Objects missing id or name are skipped, and for a duplicate name the last id wins.
     */
    fun getEmoteIdsByName(): Map<String, String> {
        val cached = cachedEmotes
        if (cached != null && cached.userId == AccountManager.shared.findCurrentAccount()?.uid) {
            val map = HashMap<String, String>()
            for (emote in cached.emotes) {
                val id = JsonUtils.getString("id", emote)
                val name = JsonUtils.getString("name", emote)
                if (id != null && name != null) {
                    map[name] = id
                }
            }
            return map
        }
        return emptyMap()
    }

    /**
     * Empty ids send no requests and yield an empty map. A failed chunk is skipped, and ids absent
     * from responses stay absent from the result.
     */
    suspend fun fetchDisplayNames(ids: List<String>, token: String): Map<String, String> {
        val result = HashMap<String, String>()
        // Запросы к Helix идут пачками по 100 идентификаторов
        for (chunk in ids.chunked(100)) {
            // Each id in the chunk is passed through the mapper and the pieces are joined with
            // "&".
            val query =
                "https://api.twitch.tv/helix/users?" + chunk.joinToString("&", transform = ByteMapper(7) as (String) -> CharSequence)
            val response = HttpClient.sendHelixGet(query, token) ?: continue
            val users = JsonUtils.toObjectList(JsonUtils.get("data", response))

            for (user in users) {
                val id = JsonUtils.getString("id", user) ?: continue
                // The name falls back from display_name to login, then to the id itself.
                val displayName = JsonUtils.getString("display_name", user)
                    ?: JsonUtils.getString("login", user)
                    ?: id
                result[id] = displayName
            }
        }
        return result
    }

    /**
     * The sections are discarded. With an empty channel id, no group is normally pulled out as the
     * current channel.
     */
    suspend fun refresh() {
        buildEmoteSections("", "")
    }

    suspend fun buildEmoteSections(
        currentChannelId: String, currentChannelName: String): List<EmoteSection> {
        // Without an account or token, the method returns before touching the cache or the
        // network.
        val account = AccountManager.shared.findCurrentAccount() ?: return emptyList()
        val token = AccountManager.shared.getAccessToken() ?: return emptyList()
        val cached = cachedEmotes
        val allEmotes: List<JSONObject>
        // Кэш эмоутов действует 10 минут для того же аккаунта
        if (cached != null && cached.userId == account.uid && System.currentTimeMillis() - cached.timestamp < 600_000L) {
            allEmotes = cached.emotes
        } else {
            val emotes = ArrayList<JSONObject>()
            var cursor: String? = null
            // Follows the pagination cursor. It stops when no cursor is returned, when a request
            // fails (pages already read are kept), or once 5000 objects are gathered; with 4900
            // collected and a 300-item page it ends at 5200.
            do {
                var query = Builder.concat("https://api.twitch.tv/helix/chat/emotes/user?user_id=", account.uid)
                if (cursor != null) {
                    query = Builder.concat(query, "&after=", cursor)
                }

                val response = HttpClient.sendHelixGet(query, token) ?: break
                emotes.addAll(JsonUtils.toObjectList(JsonUtils.get("data", response)))
                val pagination = JsonUtils.getObject("pagination", response)
                cursor = if (pagination != null) JsonUtils.getString("cursor", pagination) else null
            } while (cursor != null && emotes.size < 5000)

            cachedEmotes = UserEmoteCache(System.currentTimeMillis(), account.uid, emotes)
            allEmotes = emotes
        }

        val groups = LinkedHashMap<String, ArrayList<Emote>>()
        for (emote in allEmotes) {
            val id = JsonUtils.getString("id", emote) ?: continue
            val name = JsonUtils.getString("name", emote) ?: continue
            // An emote without owner_id falls into the same "0" group as the global ones.
            val ownerId = JsonUtils.getString("owner_id", emote) ?: "0"
            // Animated emotes get the "default" path segment and all others "static"; the URL
            // always requests the dark theme at scale 3.0.
            val isAnimated = JsonUtils.toStringList(JsonUtils.get("format", emote)).contains("animated")
            val list = groups.getOrPut(ownerId) { ArrayList() }

            val url = Builder.concat(
                "https://static-cdn.jtvnw.net/emoticons/v2/", id,
                "/", if (isAnimated) "default" else "static", "/dark/3.0")
            list.add(Emote(name, url, 28.0f, 28.0f, EmoteProvider2.twitch, false))
        }

        val result = ArrayList<EmoteSection>()
        // Removed from groups so the current channel is not listed a second time among the other
        // owners.
        val currentEmotes = groups.remove(currentChannelId)
        if (currentEmotes != null) {
            val id = Builder.concat("tw:", currentChannelId)
            val subtitle = Strings.format("%@ · этот канал", currentChannelName)
            val emotes = sortItems(currentEmotes)
            result.add(EmoteSection(id, subtitle, "Twitch", emotes))
        }

        // Taken out before the name lookup, so "0" is never sent to the users endpoint and is
        // appended last instead.
        val globalEmotes = groups.remove("0")
        val displayNames = fetchDisplayNames(groups.keys.toList(), token)
        for (entry in groups.entries.sortedWith(MapOrdering(displayNames, 9))) {
            val ownerId = entry.key
            val id = "tw:" + ownerId
            // An owner whose name was not fetched is labelled "Twitch".
            val subtitle = displayNames[ownerId] ?: "Twitch"
            val emotes = sortItems(entry.value)
            result.add(EmoteSection(id, subtitle, "Twitch", emotes))
        }

        if (globalEmotes != null) {
            val subtitle = Strings.format("Twitch · глобальные")
            val emotes = sortItems(globalEmotes)
            result.add(EmoteSection("tw:0", subtitle, "Twitch", emotes))
        }

        return result
    }
}
