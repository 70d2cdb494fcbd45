/*
 * Keeps an in-memory cache of user cosmetics (name paints and badges), avatar URLs and per-user
 * paint and badge ids, and loads the paint and badge definitions persisted on disk when the
 * singleton is created. Lookups such as getAvatarUrl and getBadge answer from the maps; when data
 * is missing they fetch users over HTTP or queue asset ids for a batched load by EmoteCacheLoader.
 * Each fetch compares a user's old and new paint and badge ids and signals subscribers through the
 * two shared flows, but only once the new asset is already loaded or the id was cleared. Numeric
 * user ids pass through recordUserId into a bounded pending queue, which scheduleFlush hands to a
 * delayed UserFlushTask.
 */
package unnamed

import com.jalnonex.plus.App
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SevenTvCosmeticsCache {
    /**
     * tryEmit on these flows never suspends; once the 16-slot buffer is full for a slow subscriber
     * it returns false and the signal is lost. updateFlow carries no data and means some paint
     * changed; userRefreshFlow carries the logins whose badge changed.
     */
    val updateFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
    val userRefreshFlow = MutableSharedFlow<Set<String>>(extraBufferCapacity = 16)

    val paints = HashMap<String, Pair<SevenTvPaint, JSONObject>>()
    val badges = HashMap<String, Pair<SevenTvBadge, JSONObject>>()

    /**
     * Keys are logins in the fetch methods and getBadge, but numeric user ids in recordUserId.
     */
    @JvmField val userCache = HashMap<String, NamePair>()
    val avatarUrls = HashMap<String, String>()
    val userIdByLogin = HashMap<String, String>()
    /**
     * pendingIds keeps queue order and pendingSet gives constant-time duplicate checks, so the two
     * must be changed together.
     */
    val pendingIds = ArrayList<String>()
    val pendingSet = HashSet<String>()
    /**
     * Insertion order decides which ids go into the next batch of 50.
     */
    val pendingAssetIds = LinkedHashSet<String>()
    val lastFetchTimes = HashMap<String, Long>()

    /**
     * These flags stop a second flush from being launched while one is scheduled or running; this
     * class only sets them, never clears them.
     */
    var flushScheduled = false
    var flushRunning = false
    var requestCount = 0
    var nextFlushTime = 0L
    var batchFlushActive = false
    var assetFlushQueued = false

    companion object {
        @JvmStatic val instance: SevenTvCosmeticsCache by lazy { SevenTvCosmeticsCache() }

        /**
         * Maps null, and ids made only of '0' characters such as "000", to null, so an all-zero id
         * counts as no paint or badge; "0a1" is returned as is.
         */
        @JvmStatic
        fun nullIfZero(value: String?): String? = value?.takeIf { value.any { it != '0' } }
    }

    init {
        // A missing or unreadable file makes runCatching yield null, so the cache starts empty
        // rather than failing construction.
        val paintsJson = runCatching {
            val dir = File(getAppContext().getFilesDir(), "c7")
            dir.mkdirs()
            JsonUtils.parseArray(State2.readFileBytes(File(dir, "7tv_paints.json")))
        }.getOrNull()

        if (paintsJson != null) {
            for (paint in JsonUtils.toList(paintsJson)) {
                val paintId = JsonUtils.getString("id", paint)
                val style = PaintParser.parsePaint(paint)
                // Entries without an id or whose style fails to parse are dropped; the raw JSON is
                // stored beside the parsed style.
                if (paintId != null && style != null) {
                    paints[paintId] = style to paint
                }
            }
        }

        // Load persisted badges.
        val badgesJson = runCatching {
            val dir = File(getAppContext().getFilesDir(), "c7")
            dir.mkdirs()
            JsonUtils.parseArray(State2.readFileBytes(File(dir, "7tv_badges.json")))
        }.getOrNull()

        if (badgesJson != null) {
            for (badge in JsonUtils.toList(badgesJson)) {
                val badgeId = JsonUtils.getString("id", badge)
                val rendered = BadgeParser.parseHostUrl(badge)
                if (badgeId != null && rendered != null) {
                    badges[badgeId] = rendered to badge
                }
            }
        }
    }

    suspend fun getAvatarUrl(login: String): String? {
        avatarUrls[login]?.let { return it }
        // A user entry younger than 30 minutes that has a paint id counts as fresh, so no request
        // is made and the method returns without an avatar.
        val cached = userCache[login]
        if (cached != null && System.currentTimeMillis() - cached.timestamp < 30 * 60_000L
            && (cached.paintId != null || avatarUrls[login] != null)
        ) {
            return avatarUrls[login]
        }
        fetchUser(login)
        return avatarUrls[login]
    }

    fun getBadge(login: String?): SevenTvBadge? {
        if (login == null) return null
        // A user with a badge id whose definition is not loaded yet gets null now, and the id is
        // queued so a later call can find it.
        val badgeId = userCache[login]?.badgeId ?: return null
        val badge = badges[badgeId]
        if (badge != null) return badge.first
        queueAsset(badgeId)
        return null
    }

    fun emitUserChanges(logins: Set<String>) {
        if (logins.isNotEmpty()) {
            userRefreshFlow.tryEmit(logins)
        }
    }

    /**
     * Fetches many users in one GraphQL request, each under alias a0, a1, and so on, so the
     * response is matched back to logins by index. JSONObject.quote turns each login into an
     * escaped string literal, keeping quotes in a login from breaking the query. Returns false on
     * no response, a non-200 status or no data object; otherwise true after updating every login.
     */
    suspend fun fetchUsersBulk(logins: List<String>): Boolean {
        // One aliased lookup per user, all sent in a single query.
        val query = "{" + logins.withIndex().joinToString(" ") { (i, login) ->
            val escaped = JSONObject.quote(login)
            "a$i: userByConnection(platform: TWITCH, platformId: $escaped) { avatar_url style { paint_id badge_id } roles emote_sets { id capacity kind emotes { id name } } }"
        } + "}"

        val request = Request.Builder()
            .url("https://7tv.io/v3/gql")
            .method(
                "POST",
                JSONObject(mapOf("query" to query)).toString()
                    .toRequestBody("application/json".toMediaType())
            )
            .build()
        val response = HttpFetcher.request(request)
        if (response == null || response.code != 200) return false
        val json = JsonUtils.asJsonObjectOrNull(response.body)
        val data = json?.let { JsonUtils.getObject("data", it) } ?: return false

        var anyPaintChanged = false
        val changed = HashSet<String>()
        for ((i, login) in logins.withIndex()) {
            // A missing alias gives a null user; that login is then stored with no paint and badge
            // unless its ten-minute stamp applies.
            val user = JsonUtils.getObject("a$i", data)
            val rawAvatar = user?.let { JsonUtils.getString("avatar_url", it) }?.takeIf { it.isNotEmpty() }
            if (rawAvatar != null) {
                val avatarUrl = if (rawAvatar.startsWith("//")) "https:$rawAvatar" else rawAvatar
                if (avatarUrl.startsWith("https://")) {
                    avatarUrls[login] = avatarUrl
                }
            }

            val style = user?.let { JsonUtils.getObject("style", it) }
            val paintId = nullIfZero(style?.let { JsonUtils.getString("paint_id", it) })
            val badgeId = nullIfZero(style?.let { JsonUtils.getString("badge_id", it) })

            val existing = userCache[login]
            val oldPaint = existing?.paintId
            val oldBadge = userCache[login]?.badgeId
            val stamp = lastFetchTimes[login]
            // A value set within the last ten minutes is kept over the server's.
            userCache[login] =
                    if (stamp != null && System.currentTimeMillis() - stamp < 10 * 60_000L) {
                        NamePair(System.currentTimeMillis(), oldPaint, oldBadge)
                    } else {
                        NamePair(System.currentTimeMillis(), paintId, badgeId)
                    }
            if (paintId != null && paints[paintId] == null) queueAsset(paintId)
            if (badgeId != null && badges[badgeId] == null) queueAsset(badgeId)

            // Compares against the server's paint id, not the kept one; a new paint whose
            // definition is not loaded yet is queued and does not count as a change here.
            if (oldPaint != paintId && (paintId == null || paints[paintId] != null)) {
                anyPaintChanged = true
            }
            // Reads the value just stored, so a badge kept by the ten-minute rule reports no
            // change.
            val newBadge = userCache[login]?.badgeId
            if (oldBadge != newBadge && (newBadge == null || badges[newBadge] != null)) {
                changed.add(login)
            }
            if (user != null) {
                AutoModCache.getInstance().updateUser(
                        login,
                        JsonUtils.toRoles(JsonUtils.getValue("roles", user)),
                        JsonUtils.toList(JsonUtils.getValue("emote_sets", user)),
                )
            }
        }
        // Paint changes are sent as one signal per call, and badge changes as one set of logins.
        if (anyPaintChanged) updateFlow.tryEmit(Unit)
        emitUserChanges(changed)
        return true
    }

    fun flushPendingAssets() {
        // Only one batch runs at a time; ids are not removed here, so the same first 50 are passed
        // on to the loader.
        if (batchFlushActive || pendingAssetIds.isEmpty()) return
        val batch = pendingAssetIds.take(50)
        batchFlushActive = true
        App.scope.launch { EmoteCacheLoader().loadSharedEmotes(batch, this@SevenTvCosmeticsCache) }
    }

    suspend fun fetchUser(login: String) {
        val request = Request.Builder().url("https://7tv.io/v3/users/twitch/$login").build()
        // No response leaves the cache unchanged; a 404 stores an entry with no paint or badge,
        // and other status codes do nothing.
        val userResponse = HttpFetcher.request(request) ?: return
        when (userResponse.code) {
            404 -> {
                userCache[login] = NamePair(System.currentTimeMillis(), null, null)
            }
            200 -> {
                val json = JsonUtils.asJsonObjectOrNull(userResponse.body) ?: return
                val user = JsonUtils.getObject("user", json)
                val rawAvatar = user?.let { JsonUtils.getString("avatar_url", it) }?.takeIf { it.isNotEmpty() }
                if (rawAvatar != null) {
                    val avatarUrl = if (rawAvatar.startsWith("//")) "https:$rawAvatar" else rawAvatar
                    if (avatarUrl.startsWith("https://")) {
                        avatarUrls[login] = avatarUrl
                    }
                }
                val style = user?.let { JsonUtils.getObject("style", it) }
                // Unlike the bulk path, the paint id here is only checked for being non-empty, not
                // for being all zeros, and no ten-minute stamp is consulted.
                val paintId =
                        style?.let { JsonUtils.getString("paint_id", it) }?.takeIf { it.isNotEmpty() }
                val badgeId = nullIfZero(style?.let { JsonUtils.getString("badge_id", it) })
                user?.let {
                    AutoModCache.getInstance().updateUser(
                            login,
                            JsonUtils.toRoles(JsonUtils.getValue("roles", it)),
                            JsonUtils.toList(JsonUtils.getValue("emote_sets", it)),
                    )
                }

                val oldPaint = userCache[login]?.paintId
                val oldBadge = userCache[login]?.badgeId
                userCache[login] = NamePair(System.currentTimeMillis(), paintId, badgeId)
                if (paintId != null && paints[paintId] == null) queueAsset(paintId)
                if (badgeId != null && badges[badgeId] == null) queueAsset(badgeId)

                if (oldPaint != paintId && (paintId == null || paints[paintId] != null)) {
                    updateFlow.tryEmit(Unit)
                }
                if (oldBadge != badgeId && (badgeId == null || badges[badgeId] != null)) {
                    emitUserChanges(setOf(login))
                }
            }
        }
    }

    fun recordUserId(id: String?, login: String) {
        // Only all-digit ids and non-empty logins are accepted.
        if (id.isNullOrEmpty() || !id.all(Char::isDigit) || login.isEmpty()) return
        userIdByLogin[login] = id
        // The whole map is dropped once it passes 50,000 entries, which keeps its memory bounded
        // at the cost of all mappings.
        if (userIdByLogin.size > 50_000) userIdByLogin.clear()
        val existing = userCache[id]
        // An id fetched in the last 30 minutes is not queued again.
        if (existing != null && System.currentTimeMillis() - existing.timestamp < 30 * 60_000L) return
        if (pendingSet.add(id)) {
            pendingIds.add(id)
            // When the queue passes 3,000, the oldest id leaves both the list and the set, so it
            // can be queued again later.
            if (pendingIds.size > 3_000) pendingSet.remove(pendingIds.removeAt(0))
            scheduleFlush()
        }
    }

    fun scheduleFlush() {
        if (flushScheduled || flushRunning || pendingIds.isEmpty()) return
        // The delay is at least nextFlushTime minus now. With 10 pending and nextFlushTime one
        // second in the past, max(-1000, 3000) gives 3000 ms; with 30 pending it gives 0; if
        // nextFlushTime is 5 s ahead, either case waits 5000 ms.
        val delayMs =
                (nextFlushTime - System.currentTimeMillis()).coerceAtLeast(
                        if (pendingIds.size >= 25) 0L else 3000L
                )
        // Set before the launch so calls made before the task starts return early.
        flushScheduled = true
        App.scope.launch { UserFlushTask(delayMs, this@SevenTvCosmeticsCache).run() }
    }

    fun queueAsset(id: String) {
        // Accepts ids of at most 32 letters or digits; a duplicate id fails the add, so no extra
        // flush is launched.
        if (id.length <= 32 && id.all { it.isLetterOrDigit() } && pendingAssetIds.add(id)) {
            App.scope.launch { flushPendingAssets() }
        }
    }
}
