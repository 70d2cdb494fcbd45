/*
 * Fetches streams, games, users, search results and guest-star collaborations from a GraphQL
 * endpoint and from the account-authenticated Helix REST API, and turns the JSON replies into
 * model objects with defaults for missing fields. Most GraphQL readers go through sendGqlQuery,
 * which posts the query with its variables and hands back only the "data" object or null. Helix
 * reads go through sendHelixGet with the current account's bearer token and follow pagination
 * cursors up to a cap. A shared profileCache, touched only inside synchronized blocks, keeps
 * avatar URLs for thirty minutes so that fetchProfileImages, and the Helix paths that rely on it,
 * can skip lookups. Collaboration data is added afterwards by attachCollaborations or
 * fetchUserInfo, both of which call fetchGuestStarCollaborations.
 */
package unnamed

import java.text.NumberFormat
import kotlin.math.max
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object HttpClient {
    const val GQL_URL = "https://gql.twitch.tv/gql"
    const val GQL_CLIENT_ID = "YOUR_GQL_CLIENT_ID"
    private const val HELIX_CLIENT_ID = "YOUR_HELIX_CLIENT_ID"
    /**
     * Parsed once and turned into an OkHttp media type on each POST in sendGqlQuery.
     */
    private val jsonMediaType = HttpConstants.parse("application/json")

    /**
     * A getter, so it is read again for each request and a locale change applies to the next
     * query; any locale that is not English asks for Russian.
     */
    private val gqlAcceptLanguage get() = if (AppLocale.isEnglish()) "en-US" else "ru-RU"

    /**
     * Groups digits by the current locale. For non-English locales both the no-break space and the
     * plain space become a narrow no-break space, so a grouped 12345 gets U+202F as its separator.
     * English output such as "12,345" is returned as formatted.
     */
    fun formatViewerCount(n: Int): String {
        val numStr = NumberFormat.getIntegerInstance(AppLocale.current()).format(n)
        return if (AppLocale.isEnglish()) numStr else numStr.replace('\u00A0', '\u202F').replace(' ', '\u202F')
    }

    /**
     * The "name" field is required as the slug, and without it the node yields null and mapNotNull
     * callers drop it. The title falls back to the slug and viewers fall back to 0.
     */
    private fun parseGame(node: JSONObject): Game? {
        val slug = Json.getString("name", node) ?: return null
        val title = Json.getString("displayName", node) ?: slug
        return Game(
            viewers = Json.getInt("viewersCount", node) ?: 0,
            slug = slug,
            title = title,
            boxArt = Json.getString("boxArtURL", node)
        )
    }

    /**
     * The language is placed unquoted into the query text as an enum literal, so only 2 to 5
     * uppercase letters are accepted. For example "EN" gives ", broadcasterLanguages: [EN]", while
     * "en" or "" gives an empty string and no language filter.
     */
    private fun broadcasterLanguageFilter(lang: String): String {
        return if (lang.matches(Regex("^[A-Z]{2,5}$"))) {
            ", broadcasterLanguages: [$lang]"
        } else ""
    }

    /** Formats the time elapsed since [startedAt] as HH:MM, or HH:MM:SS when [withSeconds] is set. */
    fun formatUptime(startedAt: Long?, now: Long, withSeconds: Boolean): String? {
        if (startedAt == null) return null
        // A start time later than now is clamped to 0 seconds. Example: 3723000 ms gives 3723 s,
        // which is 01:02:03, or 01:02 without seconds. Hours do not wrap at 24, so 26 hours gives
        // "26:00".
        val seconds = max(0L, (now - startedAt) / 1000L).toInt()
        val hours = seconds / 3600
        return if (withSeconds) {
            String.format("%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
        } else {
            String.format("%02d:%02d", hours, seconds / 60 % 60)
        }
    }

    /**
     * Maps a login to its avatar URL and the millisecond time the entry was stored. Every read and
     * write happens inside synchronized(profileCache).
     */
    private val profileCache = HashMap<String, Pair<String, Long>>()

    /**
     * Duplicate logins collapse to one lookup. The result holds only logins that resolved, so a
     * failed batch or an unknown login is simply absent and callers see null for it.
     */
    suspend fun fetchProfileImages(logins: List<String>): Map<String, String> {
        val result = HashMap<String, String>()
        val uncached = mutableListOf<String>()

        val now = System.currentTimeMillis()
        synchronized(profileCache) {
            for (login in logins.toSet()) {
                val cached = profileCache[login]
                // Entries older than 30 minutes are fetched again and overwritten later; they are
                // not removed here.
                if (cached != null && now - cached.second < 30 * 60 * 1000L) {
                    result[login] = cached.first
                } else {
                    uncached.add(login)
                }
            }
        }

        // The network calls run outside the synchronized blocks, since Kotlin does not allow a
        // suspension point inside a critical section. Each chunk of up to 100 logins costs one
        // request, and a failed request skips only its own chunk.
        for (batch in uncached.chunked(100)) {
            val variables = mapOf("l" to batch)
            val data = sendGqlQuery(
                "query(\$l: [String!]) { users(logins: \$l) { login profileImageURL(width: 70) } }",
                variables
            ) ?: continue

            val users = Json.objects(Json.getArray("users", data))
            val batchResult = HashMap<String, String>()
            for (u in users) {
                val login = Json.getString("login", u)
                val url = Json.getString("profileImageURL", u)
                if (login != null && url != null) {
                    batchResult[login] = url
                }
            }
            result.putAll(batchResult)

            synchronized(profileCache) {
                for ((login, url) in batchResult) {
                    profileCache[login] = url to System.currentTimeMillis()
                }
                // When the cache passes 5000 entries it is cleared entirely, including the entries
                // just written; this call's result already holds them.
                if (profileCache.size > 5000) profileCache.clear()
            }
        }
        return result
    }

    /**
     * Returns null when the fetch yields nothing or the body does not parse. Otherwise it returns
     * only the top-level "data" object, and other top-level members are not read.
     */
    suspend fun sendGqlQuery(query: String, variables: Map<String, Any>): JSONObject? {
        val body = JSONObject(mapOf("query" to query, "variables" to variables)).toString()
        val request = HttpRequest(RequestBuilder().apply {
            url(GQL_URL)
            header("Client-ID", GQL_CLIENT_ID)
            header("Accept-Language", gqlAcceptLanguage)
            method("POST", body.toRequestBody(jsonMediaType.toMediaType()))
        })
        // The status code in resp.second is not checked here, unlike in sendHelixGet; only the
        // body text in resp.first is parsed.
        val resp = HttpFetcher.fetch(request) ?: return null
        return Json.parse(resp.first)?.let { Json.getObject("data", it) }
    }

    /**
     * Result is keyed by channel ID. It contains only channels whose session has at least two
     * guests that are live.
     */
    suspend fun fetchGuestStarCollaborations(channelIDs: List<String>): Map<String, CollabSession> {
        val result = HashMap<String, CollabSession>()

        // The IDs are placed inside quotes in the query text rather than passed as variables, so
        // only strings of 1 to 20 digits pass.
        val validIDs = channelIDs.filter { it.length in 1..20 && it.all { c -> c.isDigit() } }
        // After deduplication at most 200 IDs are kept, in batches of 40, which means at most 5
        // requests. For example, 90 IDs become batches of 40, 40 and 10.
        val batches = validIDs.distinct().take(200).chunked(40)

        for (batch in batches) {
            val idParts = batch.joinToString(",") { "\"$it\"" }
            val query = "{ guestStarChannelCollaboration(options: {channelIDs: [$idParts]}) { id session { id guests { user { id login displayName profileImageURL(width: 70) stream { viewersCount collaborationViewersCount } } } } } }"
            val data = sendGqlQuery(query, emptyMap()) ?: continue
            val collabs = Json.objects(Json.getArray("guestStarChannelCollaboration", data))
            for (collab in collabs) {
                val channelID = Json.getString("id", collab) ?: continue
                val session = Json.getObject("session", collab) ?: continue
                val guestsArr = Json.objects(Json.getArray("guests", session))
                // A guest counts only with a user, a live stream and a login. Each guest is paired
                // with its collaboration viewer count, and missing numbers become 0.
                val guests = guestsArr.mapNotNull { node ->
                    val user = Json.getObject("user", node) ?: return@mapNotNull null
                    val stream = Json.getObject("stream", user) ?: return@mapNotNull null
                    val login = Json.getString("login", user) ?: return@mapNotNull null
                    val member = ChatMember(
                        Json.getInt("viewersCount", stream) ?: 0,
                        Json.getString("id", user) ?: "",
                        login,
                        Json.getString("displayName", user) ?: login,
                        Json.getString("profileImageURL", user)
                    )
                    val collabViewers = Json.getInt("collaborationViewersCount", stream) ?: 0
                    member to collabViewers
                }
                // Fewer than two live guests is not treated as a collaboration. This also keeps
                // maxOf below from running on an empty list.
                if (guests.size < 2) continue
                // Keeps the session ID up to its first colon, so "abc:1" becomes "abc". Without a
                // session ID, the channel ID is used.
                val sessionID = Json.getString("id", session)?.let { it.substringBefore(':') } ?: channelID
                val maxViewers = guests.maxOf { it.second }
                result[channelID] = CollabSession(sessionID, maxViewers, guests.map { it.first })
            }
        }
        return result
    }

    /**
     * Building the request sits inside try, so a bad URL or header gives null instead of an
     * exception. A missing response or any status other than 200 also gives null.
     */
    suspend fun sendHelixGet(urlStr: String, accessToken: String): JSONObject? {
        val request = try {
            HttpRequest(RequestBuilder().apply {
                url(urlStr)
                header("Client-Id", HELIX_CLIENT_ID)
                header("Authorization", "Bearer $accessToken")
            })
        } catch (e: Throwable) { return null }

        val resp = HttpFetcher.fetch(request) ?: return null
        if (resp.second != 200) return null
        return Json.parse(resp.first)
    }

    /**
     * Returns null when there is no account or token, or when no stream has been collected by the
     * time a request fails. A failure on a later page keeps the streams gathered so far.
     */
    suspend fun fetchFollowedStreams(): List<Stream>? {
        val account = AccountManager.shared.findCurrentAccount() ?: return null
        val accessToken = AccountManager.shared.getAccessToken() ?: return null
        val allStreams = ArrayList<Stream>()
        var cursor: String? = null

        var data: JSONObject? = sendHelixGet("https://api.twitch.tv/helix/streams/followed?user_id=${account.uid}&first=100", accessToken)
        while (true) {
            // A null page ends the loop. It is treated as a failure only if no stream has been
            // added yet, and then the whole call returns null.
            val d = data ?: if (allStreams.isEmpty()) return null else break
            for (s in Json.objects(Json.getArray("data", d))) {
                val login = Json.getString("user_login", s) ?: continue
                // Fills the size placeholders of the thumbnail template with 640 by 360.
                val thumbURL = Json.getString("thumbnail_url", s)
                    ?.replace("{width}", "640")?.replace("{height}", "360")
                val displayName = Json.getString("user_name", s) ?: login
                val title = Json.getString("title", s) ?: ""
                val game = Json.getString("game_name", s) ?: ""
                val viewers = Json.getInt("viewer_count", s) ?: 0
                val startedAt = Json.getString("started_at", s)?.let { DateUtils.parseTimestamp(it) }
                val broadcasterID = Json.getString("user_id", s) ?: ""
                allStreams.add(Stream(
                    login = login, displayName = displayName, title = title,
                    game = game, viewers = viewers, thumbnailURL = thumbURL,
                    avatar = null, startedAt = startedAt, broadcasterID = broadcasterID
                ))
            }
            cursor = Json.getObject("pagination", d)?.let { Json.getString("cursor", it) }
            // The loop stops when there is no cursor or at 500 streams. The check runs after each
            // whole page, so a short page can push the count past 500 by up to one page.
            if (cursor == null || allStreams.size >= 500) break
            data = sendHelixGet("https://api.twitch.tv/helix/streams/followed?user_id=${account.uid}&first=100&after=$cursor", accessToken)
        }

        // Sorts by viewers descending, breaking ties by login ascending without regard to case.
        // For example, (b,5), (A,5), (c,9) sorts to c, A, b.
        if (allStreams.size > 1) allStreams.sortWith(Comparator { a, b ->
            val va = a.viewers
            val vb = b.viewers
            when {
                va < vb -> 1
                vb < va -> -1
                a.login.compareTo(b.login, ignoreCase = true) < 0 -> -1
                a.login.compareTo(b.login, ignoreCase = true) > 0 -> 1
                else -> 0
            }
        })
        // Helix streams are built with a null avatar, and the avatars are filled in through the
        // profile cache or a lookup.
        return attachProfileImages(allStreams)
    }

    /**
     * Returns the top 40 streams of a game by viewers, with an optional language filter. The game
     * field is left empty, and a failed request gives an empty list.
     */
    suspend fun fetchGameStreams(gameSlug: String, language: String): List<Stream> {
        val query = "query(\$n: String!) { game(name: \$n) { streams(first: 40, options: {sort: VIEWER_COUNT${broadcasterLanguageFilter(language)}}) { edges { node { title viewersCount collaborationViewersCount createdAt previewImageURL(width: 640, height: 360) broadcaster { id login displayName profileImageURL(width: 70) } } } } } }"
        val data = sendGqlQuery(query, mapOf("n" to gameSlug)) ?: return emptyList()
        val streamsNode = Json.getObject("game", data)?.let { Json.getObject("streams", it) }
        val edges = Json.objects(streamsNode?.let { Json.getArray("edges", it) })
        return edges.mapNotNull { edge ->
            val node = Json.getObject("node", edge) ?: return@mapNotNull null
            val b = Json.getObject("broadcaster", node) ?: return@mapNotNull null
            val login = Json.getString("login", b) ?: return@mapNotNull null
            Stream(
                login = login,
                displayName = Json.getString("displayName", b) ?: login,
                title = Json.getString("title", node) ?: "",
                game = "",
                viewers = Json.getInt("viewersCount", node) ?: 0,
                thumbnailURL = Json.getString("previewImageURL", node),
                avatar = Json.getString("profileImageURL", b),
                startedAt = Json.getString("createdAt", node)?.let { DateUtils.parseTimestamp(it) },
                broadcasterID = Json.getString("id", b) ?: "",
                collabViewers = Json.getInt("collaborationViewersCount", node)
            )
        }
    }

    /**
     * A failed request and an empty answer both give an empty list, so the caller cannot tell them
     * apart.
     */
    suspend fun fetchTopStreams(sortLimit: Int, language: String): List<Stream> {
        return fetchStreams(sortLimit, language) ?: emptyList()
    }

    /**
     * The limit is sent as the $n variable, while the language filter is spliced into the query
     * text. Null means the request failed, and streams without broadcaster or login are dropped.
     */
    private suspend fun fetchStreams(limit: Int, language: String): List<Stream>? {
        val query = "query(\$n: Int!) { streams(first: \$n, options: {sort: VIEWER_COUNT${broadcasterLanguageFilter(language)}}) { edges { node { title viewersCount collaborationViewersCount createdAt previewImageURL(width: 640, height: 360) game { displayName } broadcaster { id login displayName profileImageURL(width: 70) } } } } }"
        val data = sendGqlQuery(query, mapOf("n" to limit)) ?: return null
        val edges = Json.objects(Json.getObject("streams", data)?.let { Json.getArray("edges", it) })
        return edges.mapNotNull { edge ->
            val node = Json.getObject("node", edge) ?: return@mapNotNull null
            val b = Json.getObject("broadcaster", node) ?: return@mapNotNull null
            val login = Json.getString("login", b) ?: return@mapNotNull null
            Stream(
                login = login,
                displayName = Json.getString("displayName", b) ?: login,
                title = Json.getString("title", node) ?: "",
                game = Json.getObject("game", node)?.let { Json.getString("displayName", it) } ?: "",
                viewers = Json.getInt("viewersCount", node) ?: 0,
                thumbnailURL = Json.getString("previewImageURL", node),
                avatar = Json.getString("profileImageURL", b),
                startedAt = Json.getString("createdAt", node)?.let { DateUtils.parseTimestamp(it) },
                broadcasterID = Json.getString("id", b) ?: "",
                collabViewers = Json.getInt("collaborationViewersCount", node)
            )
        }
    }

    /**
     * Searches channels and games in one query. A failed request, or a reply without searchFor,
     * gives an empty SearchResult.
     */
    suspend fun search(query: String): SearchResult {
        val q = "query(\$q: String!) { searchFor(userQuery: \$q, platform: \"web\", options: {targets: [{index: CHANNEL}, {index: GAME}]}) { channels { items { login displayName profileImageURL(width: 70) stream { viewersCount game { displayName } } } } games { items { name displayName boxArtURL(width: 90, height: 120) viewersCount } } } }"
        val root = sendGqlQuery(q, mapOf("q" to query)) ?: return SearchResult()
        val searchFor = Json.getObject("searchFor", root) ?: return SearchResult()

        val channelItems = Json.getObject("channels", searchFor)?.let { Json.getArray("items", it) }
        val channels = Json.objects(channelItems).mapNotNull { ch ->
            val login = Json.getString("login", ch) ?: return@mapNotNull null
            // An offline channel has no stream, which gives it null viewers and an empty game.
            val stream = Json.getObject("stream", ch)
            SearchChannel(
                info = UserInfo(login, Json.getString("displayName", ch) ?: login, Json.getString("profileImageURL", ch), ""),
                viewers = stream?.let { Json.getInt("viewersCount", it) },
                game = stream?.let { Json.getObject("game", it) }?.let { Json.getString("displayName", it) } ?: ""
            )
        }
        val gameItems = Json.getObject("games", searchFor)?.let { Json.getArray("items", it) }
        val games = Json.objects(gameItems).mapNotNull { g -> parseGame(g) }
        return SearchResult(channels = channels, games = games)
    }

    /**
     * Returns null when the request fails or no user matches the login.
     */
    suspend fun fetchUserInfo(username: String): UserProfile? {
        val q = "query(\$l: String!) { user(login: \$l) { id displayName profileImageURL(width: 70) stream { title viewersCount collaborationViewersCount createdAt game { displayName } } } }"
        val data = sendGqlQuery(q, mapOf("l" to username)) ?: return null
        val user = Json.getObject("user", data) ?: return null
        val stream = Json.getObject("stream", user)

        var collaboration: CollabSession? = null
        val userID = Json.getString("id", user)
        if (userID != null) {
            // A second request for the collaboration is made only for a live user with a positive
            // collaborationViewersCount and a known ID.
            val collabViewers = stream?.let { Json.getInt("collaborationViewersCount", it) } ?: 0
            if (collabViewers > 0) {
                val collabResult = fetchGuestStarCollaborations(listOf(userID))
                collaboration = collabResult[userID]
            }
        }

        return UserProfile(
            displayName = Json.getString("displayName", user) ?: username,
            avatar = Json.getString("profileImageURL", user),
            isLive = stream != null,
            title = stream?.let { Json.getString("title", it) } ?: "",
            game = stream?.let { Json.getObject("game", it) }?.let { Json.getString("displayName", it) } ?: "",
            viewers = stream?.let { Json.getInt("viewersCount", it) } ?: 0,
            startedAt = stream?.let { Json.getString("createdAt", it) }?.let { DateUtils.parseTimestamp(it) },
            collaboration = collaboration
        )
    }

    /**
     * Games come sorted by viewers, and nodes without a "name" are dropped by parseGame. A failed
     * request gives an empty list.
     */
    suspend fun fetchTopGames(limit: Int): List<Game> {
        val query = "query(\$n: Int!) { games(first: \$n, options: {sort: VIEWER_COUNT}) { edges { node { name displayName viewersCount boxArtURL(width: 90, height: 120) } } } }"
        val data = sendGqlQuery(query, mapOf("n" to limit)) ?: return emptyList()
        val edges = Json.objects(Json.getObject("games", data)?.let { Json.getArray("edges", it) })
        return edges.mapNotNull { e -> Json.getObject("node", e)?.let { parseGame(it) } }
    }

    /**
     * Empty input returns without a request, and only the first 100 logins are sent. Users without
     * a stream object are dropped, so the result lists only live channels.
     */
    suspend fun fetchStreamsByUsers(logins: ArrayList<String>): List<Stream> {
        if (logins.isEmpty()) return emptyList()
        val data = sendGqlQuery(
            "query(\$l: [String!]) { users(logins: \$l) { id login displayName profileImageURL(width: 70) stream { title viewersCount collaborationViewersCount createdAt previewImageURL(width: 640, height: 360) game { displayName } } } }",
            mapOf("l" to logins.take(100))
        ) ?: return emptyList()

        val users = Json.objects(Json.getArray("users", data))
        return users.mapNotNull { user ->
            val s = Json.getObject("stream", user) ?: return@mapNotNull null
            val login = Json.getString("login", user) ?: return@mapNotNull null
            Stream(
                login = login,
                displayName = Json.getString("displayName", user) ?: login,
                title = Json.getString("title", s) ?: "",
                game = Json.getObject("game", s)?.let { Json.getString("displayName", it) } ?: "",
                viewers = Json.getInt("viewersCount", s) ?: 0,
                thumbnailURL = Json.getString("previewImageURL", s),
                avatar = Json.getString("profileImageURL", user),
                startedAt = Json.getString("createdAt", s)?.let { DateUtils.parseTimestamp(it) },
                broadcasterID = Json.getString("id", user) ?: "",
                collabViewers = Json.getInt("collaborationViewersCount", s)
            )
        }
    }

    /**
     * IDs are deduplicated and sent as variables in batches of 100. A failed batch is skipped, and
     * users without an ID or login are left out.
     */
    suspend fun fetchUsersById(ids: List<String>): Map<String, UserInfo> {
        val out = HashMap<String, UserInfo>()
        for (batch in ids.toSet().chunked(100)) {
            val query = "query(\$i: [ID!]) { users(ids: \$i) { id login displayName profileImageURL(width: 70) } }"
            val data = sendGqlQuery(query, mapOf("i" to batch)) ?: continue
            val users = Json.objects(Json.getArray("users", data))
            for (u in users) {
                val id = Json.getString("id", u) ?: continue
                val login = Json.getString("login", u) ?: continue
                out[id] = UserInfo(login, Json.getString("displayName", u) ?: login, Json.getString("profileImageURL", u), id)
            }
        }
        return out
    }

    /**
     * Channels the current user moderates, read page by page from the Helix moderation endpoint.
     * Null if there is no account or token, or if the first request fails.
     */
    suspend fun fetchModeratedChannels(): List<UserInfo>? {
        val me = AccountManager.shared.findCurrentAccount() ?: return null
        val tok = AccountManager.shared.getAccessToken() ?: return null
        val found = ArrayList<UserInfo>()
        var cursor: String? = null
        // Stays true only if the first request fails. Once any page has arrived, a later failure
        // returns the channels collected so far.
        var failed = true
        var data = sendHelixGet(
            "https://api.twitch.tv/helix/moderation/channels?user_id=${me.uid}&first=100", tok)
        while (true) {
            val d = data
            if (d == null) break
            failed = false
            for (ch in Json.objects(Json.getArray("data", d))) {
                val login = Json.getString("broadcaster_login", ch) ?: continue
                found.add(UserInfo(
                    login,
                    Json.getString("broadcaster_name", ch) ?: login,
                    null,
                    Json.getString("broadcaster_id", ch) ?: ""))
            }
            cursor = Json.getObject("pagination", d)?.let { Json.getString("cursor", it) }
            // Stops when there is no cursor or at 1000 channels, checked after each whole page.
            if (cursor == null || found.size >= 1000) break
            data = sendHelixGet(
                "https://api.twitch.tv/helix/moderation/channels?user_id=${me.uid}&first=100&after=$cursor", tok)
        }
        if (failed) return null
        // Helix gives no avatars here, so they come from fetchProfileImages. Logins that are not
        // resolved keep a null avatar.
        val avatars = fetchProfileImages(found.map { it.login })
        return found.map { u -> UserInfo(u.login, u.displayName, avatars[u.login], u.id) }
    }

    /**
     * Each stream's avatar is replaced by the looked-up URL, or by null where none was found,
     * overwriting any earlier value.
     */
    private suspend fun attachProfileImages(streams: ArrayList<Stream>): List<Stream> {
        val avatars = fetchProfileImages(streams.map { it.login })
        return streams.map { s -> s.copy(avatar = avatars[s.login]) }
    }

    /**
     * With onlyWithCollab set, only streams with a positive collabViewers are looked up; otherwise
     * every stream with a broadcaster ID is. Order is preserved, and with no IDs the input is
     * returned without a request.
     */
    suspend fun attachCollaborations(streams: List<Stream>, onlyWithCollab: Boolean): List<Stream> {
        val liveWithIds = streams.filter { it.broadcasterID.isNotEmpty() && (if (onlyWithCollab) (it.collabViewers ?: 0) > 0 else true) }
        val ids = liveWithIds.map { it.broadcasterID }
        if (ids.isEmpty()) return streams
        val collabsById = fetchGuestStarCollaborations(ids)
        // Streams without a match are returned as they are, so they keep any collaboration they
        // already had.
        return streams.map { s -> collabsById[s.broadcasterID]?.let { s.copy(collaboration = it) } ?: s }
    }
}
