/*
 * Keeps each channel's third-party emote lists in memory, loads them from a per-channel cache file
 * or the network, and parses provider JSON into Emote values. getEmotes is the entry point: it
 * joins a load already running for the channel, serves a fresh enough cached entry, or starts
 * loadChannel in the app scope. loadChannel serves a cache-file hit at once and refreshes it in
 * the background through refreshChannel; otherwise it fetches the providers the old entry lacks,
 * merges, stores and publishes. cachedChannels, inFlight and emoteSetInfos are plain HashMaps
 * shared by these paths, and refreshChannel emits the channel on locks when a list changed.
 */
package unnamed

import com.jalnonex.plus.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

object EmoteCache {
    /** The global third-party emotes (ThirdPartyEmotes.globalSet); null until loaded. */
    val globalEmotes: CachedChannelEmotes? get() = ThirdPartyEmotes.globalSet

    /** The channels' cached emotes, by channel. */
    val channelEmotes: HashMap<String, CachedChannelEmotes> get() = cachedChannels

    /**
     * channelEmotes returns this same map; refreshChannel and update7tvUser change its entries in
     * place rather than replacing them.
     */
    val cachedChannels: HashMap<String, CachedChannelEmotes> = HashMap<String, CachedChannelEmotes>()
    /**
     * One pending load per channel, so concurrent getEmotes callers await the same Deferred
     * instead of fetching twice.
     */
    val inFlight = HashMap<String, Deferred<Map<String, Emote>>>()
    /**
     * With extraBufferCapacity 16, the tryEmit in refreshChannel succeeds without suspending while
     * the buffer has room.
     */
    val locks: MutableSharedFlow<String> = MutableSharedFlow<String>(extraBufferCapacity = 16)
    /**
     * Filled from the cache file in loadChannel and by loadSeventvSet, cleared there on a 404 or a
     * missing emote_set, and read by publish.
     */
    val emoteSetInfos = HashMap<String, EmoteSetInfo>()
    @Volatile
    var blockedNames: Set<String> = emptySet()
    /**
     * BTTV codes that loadBttvEmotes marks zero-width; the match is case-sensitive.
     */
    val bttvSpecialNames = setOf("SoSnowy", "IceCold", "SantaHat", "TopHat", "ReinDeer", "CandyCane", "cvMask", "cvHazmat")

    fun extractUrl(obj: JSONObject?): String? {
        obj ?: return null
        val raw = Json.getString("4", obj)
            ?: Json.getString("2", obj)
            ?: Json.getString("1", obj)
            ?: return null
        return if (raw.startsWith("//")) "https:" + raw else raw
    }
    /**
     * Lowercases the name because blockedNames is stored lowercase.
     */
    fun isBlocked(name: String): Boolean = blockedNames.contains(name.lowercase())

    fun flatten(channel: CachedChannelEmotes): Map<String, Emote> {
        val seventv = channel.seventv ?: mapOf()
        val bttv = channel.bttv ?: mapOf()
        val ffz = channel.ffz ?: mapOf()
        // On duplicate names the right operand wins, so FFZ overrides BTTV, which overrides 7TV:
        // "Kappa" in both seventv and ffz maps to the FFZ entry.
        return seventv + bttv +ffz
    }

    /**
     * Returns the list to store: previous when current is null (the provider gave nothing) or
     * equal; otherwise current, after appending a line such as "BTTV 3→5 (a, b)".
     */
    fun diffAndLog(list: ArrayList<String>, label: String, current: Map<String,Emote>?, previous: Map<String,Emote>?): Map<String,Emote>? {
        if (current == null || current == previous) return previous
        val old = previous?.keys ?: setOf()
        val new = current.keys
        val added = (new - old).toSet()
        val removed = (old - new).toSet()
        // Up to eight names, added ones first, then removed ones.
        val summary = (added + removed).take(8)
        val preview = if (summary.isNotEmpty()) " (${summary.joinToString(", ")})" else ""
        list.add("$label ${(previous?.size ?: 0)}→${current.size}$preview")
        return current
    }

    /**
     * The set info is read now, before launching, so the write uses the info present at call time;
     * the write runs later in App.scope and this returns at once.
     */
    fun publish(channel: String, emotes: CachedChannelEmotes) {
        val info = emoteSetInfos[channel]
        App.scope.launch {
            publishInternal(channel, emotes, info)
        }
    }

    // The channel's lists and set info go to its cache file, which the next first load serves.
    @Suppress("UNCHECKED_CAST")
    private suspend fun publishInternal(channel: String, emotes: CachedChannelEmotes, setInfo: EmoteSetInfo?) {
        val writer = EmoteCacheWriter(emotes.seventv, emotes.bttv, emotes.ffz, setInfo, channel, null)
        // The writer is the withContext block, so it runs on the IO dispatcher and this suspends
        // until it finishes.
        withContext(Dispatchers.IO, writer as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Null when the name is missing or empty, data, host or url is absent, data flag bit 0x1000000
     * is set, personalOnly is set but state lacks "PERSONAL", or host has no files.
     */
    fun parseSeventvEmote(emoteJson: JSONObject, personalOnly: Boolean): Emote? {
        val name = Json.getString("name", emoteJson)?.takeIf { it.isNotEmpty() } ?: return null
        val data = Json.getObject("data", emoteJson) ?: return null
        val host = Json.getObject("host", data) ?: return null
        var url = Json.getString("url", host) ?: return null
        val dataFlags = Json.getInt("flags", data) ?: 0
        if ((dataFlags and 0x1000000) != 0) return null
        if (personalOnly && !Json.stringList(Json.getArray("state", data)).contains("PERSONAL")) return null
        val files = Json.objectList(Json.getArray("files", host))
        if (files.isEmpty()) return null
        // Size comes from the first file whose name starts with "1x"; without one the emote is 28
        // by 28.
        val file1x = files.firstOrNull { Json.getString("name", it)?.startsWith("1x") == true }
        val fileW = file1x?.let { Json.getDouble("width", it) } ?: 28.0
        val fileH = file1x?.let { Json.getDouble("height", it) } ?: 28.0
        val flags = Json.getInt("flags", emoteJson) ?: 0
        // Zero-width when bit 1 of the outer flags or bit 0x100 of the data flags is set.
        val hasAlpha = (flags and 1) != 0 || (dataFlags and 0x100) != 0
        val animated = Json.getBoolean("animated", data) ?: false
        // Falls back to the outer object's id when data has none.
        val emoteId = Json.getString("id", data) ?: Json.getString("id", emoteJson)
        url = if (url.startsWith("//")) "https:$url" else url
        val imageUrl = "$url/3x.webp"
        return Emote(name, imageUrl, fileW.toFloat(), fileH.toFloat(), EmoteProvider2.seventv, isZeroWidth = hasAlpha, animated = animated, emoteId = emoteId)
    }

    fun parseEmoteList(list: List<JSONObject>, personalOnly: Boolean): HashMap<String, Emote> {
        val map = HashMap<String, Emote>()
        for (obj in list) {
            val emote = parseSeventvEmote(obj, personalOnly) ?: continue
            // A later entry with the same name replaces an earlier one.
            map[emote.name] = emote
        }
        return map
    }

    /**
     * Null when the fetch fails; a 404 (empty bytes) or an unparseable channel object gives an
     * empty map instead.
     */
    suspend fun loadBttvEmotes(url: String, isChannel: Boolean): Map<String, Emote>? {
        val bytes = fetchBytes(url) ?: return null
        if (bytes.isEmpty()) return emptyMap()
        val list = if (isChannel) {
            val obj = Json.parseObject(bytes) ?: return emptyMap()
            // Shared emotes come after channel emotes, so on the same code the shared one is kept.
            Json.objectList(Json.getArray("channelEmotes", obj)) + Json.objectList(Json.getArray("sharedEmotes", obj))
        } else {
            Json.objectList(Json.parseArray(bytes))
        }
        val map = HashMap<String, Emote>()
        for (obj in list) {
            val id = Json.getString("id", obj) ?: continue
            val code = Json.getString("code", obj) ?: continue
            val emoteUrl = "https://cdn.betterttv.net/emote/$id/3x.webp"
            val w = (Json.getDouble("width", obj) ?: 28.0).toFloat()
            val h = (Json.getDouble("height", obj) ?: 28.0).toFloat()
            val isZeroWidth = bttvSpecialNames.contains(code)
            val animated = Json.getBoolean("animated", obj) ?: false
            map[code] = Emote(code, emoteUrl, w, h, EmoteProvider2.bttv, isZeroWidth = isZeroWidth, animated = animated)
        }
        return map
    }

    /**
     * Only when nothing is cached does it try the cache file; a hit is stored with the current
     * time, returned without publishing, and refreshed in the background.
     */
    suspend fun loadChannel(channel: String): Map<String, Emote> {
        if (cachedChannels[channel] == null) {
            val direct = withContext(Dispatchers.IO) { fetchChannelBundle(channel) }
            if (direct != null) {
                val loaded = CachedChannelEmotes(direct.seventv, direct.bttv, direct.ffz, System.currentTimeMillis())
                cachedChannels[channel] = loaded
                direct.setInfo?.let { emoteSetInfos[channel] = it }
                App.scope.launch { refreshChannel(channel) }
                return flatten(loaded)
            }
        }
        val old = cachedChannels[channel]
        // With old lists present, only the providers they lack are fetched.
        val fresh = coroutineScope { fetchChannelBundleFull(channel, old) }
        // Each fresh list wins; a null one keeps the old list, e.g. a BTTV list not refetched
        // because old already had it.
        val merged = CachedChannelEmotes(fresh.seventv ?: old?.seventv, fresh.bttv ?: old?.bttv, fresh.ffz ?: old?.ffz, System.currentTimeMillis())
        cachedChannels[channel] = merged
        publish(channel, merged)
        return flatten(merged)
    }

    // The channel's cache file as publishInternal wrote it (version 1); null when there is none.
    private fun fetchChannelBundle(channel: String): HttpResponseBundle? {
        // Any read or parse failure becomes null through runCatching.
        val root = runCatching { JSONObject(EmoteCacheStore.fileFor(channel).readText()) }.getOrNull() ?: return null
        // optInt gives 0 for a missing "v", so files without a version are rejected.
        if (root.optInt("v") != 1) return null
        val meta = root.optJSONObject("meta")
        // An empty owner becomes null; set and name stay as read.
        val setInfo = meta?.let { EmoteSetInfo(it.optString("set"), it.optString("owner").ifEmpty { null }, it.optString("name")) }
        @Suppress("UNCHECKED_CAST")
        fun list(key: String, provider: EmoteProvider2) = EmoteCacheStore.fromJsonArray(root.optJSONArray(key), provider) as Map<String, Emote>?
        return HttpResponseBundle(list("seven", EmoteProvider2.seventv), list("bttv", EmoteProvider2.bttv), list("ffz", EmoteProvider2.ffz), setInfo)
    }

    // Each provider the previous lists lack is asked at once; the ones they hold come back null.
    private suspend fun fetchChannelBundleFull(channel: String, previous: CachedChannelEmotes?): CachedChannelEmotes =
        coroutineScope { EmoteCacheLoader().loadChannelEmotes(this, channel, previous) }

    /**
     * Null on a failed fetch or unparseable body; empty on 404 or without "sets". For a channel,
     * only emotes in default_sets are kept, except modifiers with nonzero flags, kept from any
     * set.
     */
    suspend fun loadFfzEmotes(url: String, isChannel: Boolean): Map<String,Emote>? {
        val bytes = fetchBytes(url) ?: return null
        if (bytes.isEmpty()) return emptyMap()
        val obj = Json.parseObject(bytes) ?: return null
        val setsObj = Json.getObject("sets", obj) ?: return emptyMap()
        val defaultSets = if (isChannel) {
            (Json.getArray("default_sets", obj) ?: org.json.JSONArray()).let { arr ->
                (0 until arr.length()).map { arr.opt(it).toString() }.toSet()
            }
        } else null
        val map = HashMap<String, Emote>()
        val keys = setsObj.keys()
        while (keys.hasNext()) {
            val setKey = keys.next()
            val setObj = Json.getObject(setKey, setsObj) ?: continue
            for (emoObj in Json.objectList(Json.getArray("emoticons", setObj))) {
                val code = Json.getString("name", emoObj) ?: continue
                val animatedUrl = extractUrl(Json.getObject("animated", emoObj))
                // The animated URL is preferred; the emote counts as animated only when it came
                // from there.
                val u = animatedUrl ?: extractUrl(Json.getObject("urls", emoObj)) ?: continue
                val w = (Json.getDouble("width", emoObj) ?: 28.0).toFloat()
                val h = (Json.getDouble("height", emoObj) ?: 28.0).toFloat()
                val isModifier = Json.getBoolean("modifier", emoObj) == true
                // modifier_flags is read only when "modifier" is true; otherwise the flags stay 0.
                val modifierFlags = if (isModifier) Json.getInt("modifier_flags", emoObj) ?: 0 else 0
                if (modifierFlags != 0) {
                    map[code] = Emote(code, u, w, h, EmoteProvider2.ffz, modifierFlags = modifierFlags)
                } else if (defaultSets == null || defaultSets.contains(setKey)) {
                    map[code] = Emote(code, u, w, h, EmoteProvider2.ffz, animated = animatedUrl != null)
                }
            }
        }
        // Every string under every key of "users" is added lowercase to the new blocked set.
        if (isChannel) {
            val bl = HashSet<String>()
            val blObj = Json.getObject("users", obj)
            if (blObj != null) {
                val it2 = blObj.keys()
                while (it2.hasNext()) {
                    val key = it2.next()
                    for (u in Json.stringList(Json.getArray(key, blObj))) {
                        bl.add(u.lowercase())
                    }
                }
            }
            if (bl.isNotEmpty()) blockedNames = bl
        }
        return map
    }

    /**
     * A URL the builder rejects gives null; 200 returns the body, 404 an empty array that callers
     * read as an empty list, and any other code or no response null.
     */
    suspend fun fetchBytes(url: String): ByteArray? {
        val request = runCatching {
            Request.Builder().url(url).header("Accept", "application/json").build()
        }.getOrNull() ?: return null
        val response = HttpFetcher.fetch(request) ?: return null
        val body = response.first
        return when (response.second) {
            200 -> body
            404 -> ByteArray(0)
            else -> null
        }
    }

    suspend fun getEmotes(channel: String): Map<String, Emote> {
        val pending = inFlight[channel]
        if (pending != null) return pending.await()
        val cached = cachedChannels[channel]
        // complete entries are served directly; incomplete ones only while younger than a minute
        if (cached != null && (cached.seventv != null && cached.bttv != null && cached.ffz != null
                    || System.currentTimeMillis() - cached.updatedAt < 60000L)) {
            return flatten(cached)
        }
        // Started in App.scope, so the load keeps running for the other waiters if this caller is
        // cancelled.
        val deferred = App.scope.async { loadChannel(channel) }
        inFlight[channel] = deferred
        try {
            return deferred.await()
        } finally {
            // The identity check keeps this cleanup from removing a newer Deferred another call
            // stored.
            if (inFlight[channel] === deferred) inFlight.remove(channel)
        }
    }

    /**
     * Refetches all three providers (previous is null) and stops if the channel left the cache
     * meanwhile.
     */
    suspend fun refreshChannel(channel: String) {
        val fresh = coroutineScope { fetchChannelBundleFull(channel, null) }
        val old = cachedChannels[channel] ?: return
        val list = ArrayList<String>()
        // A null fresh list keeps the old one, so a failed provider never empties the cache.
        old.seventv = diffAndLog(list, "7TV", fresh.seventv, old.seventv)
        old.bttv = diffAndLog(list, "BTTV", fresh.bttv, old.bttv)
        old.ffz = diffAndLog(list, "FFZ", fresh.ffz, old.ffz)
        old.updatedAt = System.currentTimeMillis()
        // Publishing and the locks emission happen only when some list changed.
        if (list.isNotEmpty()) {
            list.joinToString("; ")
            publish(channel, old)
            locks.tryEmit(channel)
        }
    }

    /**
     * Only for cached channels; a null answer leaves the cache untouched. loadSeventvSet updates
     * emoteSetInfos before publish reads it.
     */
    suspend fun update7tvUser(channel: String) {
        val cached = cachedChannels[channel] ?: return
        val emotes = loadSeventvSet("https://7tv.io/v3/users/twitch/$channel", channel) ?: return
        cached.seventv = emotes
        publish(channel, cached)
    }

    /**
     * Reachability is set on the main dispatcher, true whenever any response arrived, even an
     * error code; 404 gives an empty map, 200 the parsed "emotes", anything else null.
     */
    suspend fun loadSeventvEmotes(url: String): Map<String, Emote>? {
        val request = Request.Builder().url(url).header("Accept", "application/json").build()
        val res = ApiClient.execute(request)
        val received = res != null
        withContext(Dispatchers.Main) { NetworkStatus.setReachable(received) }
        res ?: return null
        return when (res.code) {
            404 -> emptyMap()
            200 -> {
                val obj = Json.parseObject(res.body) ?: return null
                parseEmoteList(Json.objectList(Json.getArray("emotes", obj)), false)
            }
            else -> null
        }
    }

    /**
     * Like loadSeventvEmotes but reads the list from "emote_set"; a 404 or a missing set clears
     * the channel's set info and gives an empty map.
     */
    suspend fun loadSeventvSet(url: String, channel: String): Map<String, Emote>? {
        val request = Request.Builder().url(url).header("Accept", "application/json").build()
        System.currentTimeMillis()
        val res = ApiClient.execute(request)
        val received = res != null
        withContext(Dispatchers.Main) { NetworkStatus.setReachable(received) }
        if (res != null && (res.code == 200 || res.code == 404)) {
            return when (res.code) {
                404 -> {
                    emoteSetInfos.remove(channel)
                    emptyMap()
                }
                else -> {
                    val obj = Json.parseObject(res.body) ?: return null
                    val set = Json.getObject("emote_set", obj)
                    if (set == null) {
                        emoteSetInfos.remove(channel)
                        emptyMap()
                    } else {
                        val setId = Json.getString("id", set).orEmpty()
                        // Set info is stored only for a nonempty set id, with the user object's id
                        // as owner.
                        if (setId.isNotEmpty()) {
                            val householdId = Json.getObject("user", obj)?.let { Json.getString("id", it) }
                            emoteSetInfos[channel] = EmoteSetInfo(setId, householdId, Json.getString("name", set).orEmpty())
                        }
                        parseEmoteList(Json.objectList(Json.getArray("emotes", set)), false)
                    }
                }
            }
        }
        // Reached for any other code or no response; the result is always null.
        val reason: Any = res?.code ?: "\u043d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430"
        System.currentTimeMillis()
        reason.toString()
        return null
    }

    /** The emote prefetch: loads each 7TV set and puts its emotes' images into the image cache. */
    suspend fun prefetchSets(ids: Collection<*>) {
        for (id in ids) {
            // Sets that fail to load are skipped, not retried.
            val emotes = loadSeventvEmotes("https://7tv.io/v3/emote-sets/$id") ?: continue
            for (emote in emotes.values) {
                ImageCache.load(emote.url) { }
            }
        }
    }

    /** The global BTTV emotes at url (not a channel's list); null for a null url or no answer. */
    suspend fun loadBttvEmotes(url: String?): Map<String, Emote>? = url?.let { loadBttvEmotes(it, false) }

    /** The global FFZ emotes at url (not a channel's); null for a null url or no answer. */
    suspend fun loadFfzEmotes(url: String?): Map<String, Emote>? = url?.let { loadFfzEmotes(it, false) }

    /** loadSeventvEmotes for a url that may be missing: null then. */
    @JvmName("loadSeventvEmotesOrNull")
    suspend fun loadSeventvEmotes(url: String?): Map<String, Emote>? = url?.let { loadSeventvEmotes(it) }

    /** The emotes under key: "global" for the providers' global emotes, else a channel's login. */
    suspend fun fetch(key: String): Map<String, Any> =
        if (key == "global") ChatAssetRepo.fetchEmoteSets() else getEmotes(key)
}
