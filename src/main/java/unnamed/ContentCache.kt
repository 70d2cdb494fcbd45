/*
 * Keeps one shared, time-limited cache of chat link previews, keyed by a two-character prefix and
 * an id. "e:" entries hold posts fetched in batches over HTTP, and every other key is treated as a
 * clip slug fetched alone with a GraphQL query. Readers use getCached or the typed getters, which
 * return what is stored and start a refresh once it is stale, while fetch and refresh request a
 * key that is absent or stale and not already in flight. Each fetch ends in put, which stores a
 * hit, a miss or a failure with the current time, and then emits its keys so the collector in init
 * rebuilds the chat lines linking to them.
 */
package unnamed

import com.jalnonex.plus.App
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class ContentCache {
    companion object {
        // The one shared cache; callers name it lazyInstance, codec and LAZY.
        @JvmField val lazyInstance: DeferredValue<ContentCache> = DeferredValue<ContentCache> { ContentCache() }
        @JvmField val codec: DeferredValue<ContentCache> = lazyInstance
        @JvmField val LAZY: DeferredValue<ContentCache> = lazyInstance
    }

    /**
     * Carries sets of prefixed keys whose fetch has finished; the 32 extra buffer slots let
     * tryEmit hand a set over from the fetch coroutines without suspending while there is room.
     */
    private val pendingRequests = MutableSharedFlow<Set<String>>(extraBufferCapacity = 32)

    init {
        // The chat lines that link to what just arrived are built again, now with their preview.
        App.scope.launch {
            // Each set is matched against the key of every link on every line of every channel, so
            // one batch of up to 50 posts rebuilds all lines pointing at any of them in one pass.
            pendingRequests.collect { keys ->
                for (room in ChatController.getInstance().channels.values) {
                    (room as ChatRoom).replaceMessages({ line -> line.links?.any { (it as ActionRef).key() in keys } == true }, true)
                }
            }
        }
    }
    /**
     * Maps a prefixed key to its stored result and the time in milliseconds it was put; the
     * two-minute and ten-minute limits are counted from that time.
     */
    private val cache = hashMapOf<String, Pair<CacheValue, Long>>()
    /**
     * Keys with a request in flight: refresh adds them and put removes them, so a key is fetched
     * at most once at a time.
     */
    private val refreshing = hashSetOf<String>()
    /**
     * Post codes without their prefix, waiting for the next batch; as an insertion-ordered set it
     * holds a twice-queued code once and sends the oldest first.
     */
    private val queue = linkedSetOf<String>()
    private var fetchJob: Job? = null
    @JvmField val keys = hashSetOf<String>()
    private val fetchGate = MutableSharedFlow<Unit>(extraBufferCapacity = 4)

    fun getCached(key: String): CacheValue? {
        // A key never stored gives null here and starts no request; only a stale entry triggers a
        // refresh.
        val entry = cache[key] ?: return null
        val value = entry.first
        val age = System.currentTimeMillis() - entry.second

        // Failed lookups are retried sooner than successful ones
        val ttl = if (value == CacheFailure) 120000L else 600000L
        // The stale value is still returned while refresh fetches a new one; for example a failure
        // stored 130000 ms ago is past its 120000 ms limit and is refetched, while a hit of the
        // same age is still fresh.
        if (age > ttl) {
            refresh(key)
            return value
        }

        return value
    }

    fun put(key: String, value: CacheValue) {
        refreshing.remove(key)
        cache[key] = value to System.currentTimeMillis()

        // Once a put takes the map past 2048 entries, the 256 oldest by stored time are dropped,
        // so 2049 entries fall to 1793.
        if (cache.size > 2048) {
            val toRemove = cache.entries
                .sortedBy { it.value.second }
                .take(256)
                .map { it.key }
            for (k in toRemove) {
                cache.remove(k)
            }
        }
    }

    fun refresh(key: String) {
        val existing = cache[key]
        val expired = existing == null ||
                (System.currentTimeMillis() - existing.second) > (if (existing.first == CacheFailure) 120000L else 600000L)
        // Uses the same staleness test as getCached; refreshing.add returns false for a key
        // already in flight, so repeated calls while a request runs send nothing.
        if (!expired || !refreshing.add(key)) return

        // substring(2) strips the two-character prefix before the id is queued or fetched.
        if (key.startsWith("e:")) {
            // Post codes are collected and fetched in batches
            queue.add(key.substring(2))
            if (fetchJob == null) {
                // Started once held: launched on the main thread, it runs at once up to its first
                // wait, and its clearing of fetchJob must not come before the job is held.
                fetchJob = App.scope.launch(start = CoroutineStart.LAZY) {
                    fetchPosts()
                }
                fetchJob?.start()
            }
        } else {
            // Any key without the "e:" prefix is fetched as a clip, one coroutine per key.
            App.scope.launch {
                fetchClip(key.substring(2))
            }
        }
    }

    private suspend fun fetchPosts() {
        // Clearing the handle first lets a refresh that queues a code during this batch's network
        // wait start a new job for it.
        fetchJob = null

        // Takes up to 50 codes; with 120 queued, this run sends 50 and the follow-up jobs send 50
        // and then 20.
        val batch = queue.take(50)
        queue.removeAll(batch.toSet())
        // The follow-up job starts before this batch's request, so several batches can be in
        // flight at once.
        if (queue.isNotEmpty() && fetchJob == null) {
            fetchJob = App.scope.launch(start = CoroutineStart.LAZY) {
                fetchPosts()
            }
            fetchJob?.start()
        }
        if (batch.isEmpty()) return

        val completed = hashSetOf<String>()
        // The codes are joined with commas and URL-encoded as a single query value.
        val url = "https://posts.example/api/public/posts?codes=" + URLEncoder.encode(batch.joinToString(","), "UTF-8")
        val resp = PublicHttp.get(url)
        // Yields null when there is no response, the status is not 200, the body does not parse as
        // an object or it has no "posts" object.
        val postsObj = resp?.takeIf { it.second == 200 }?.first?.let { JsonUtils.parseObject(it) }
            ?.let { JsonUtils.getObject("posts", it) }

        // Every code of the batch is then stored as a failure, which goes stale and can be
        // requested again after two minutes.
        if (postsObj == null) {
            for (code in batch) {
                put("e:$code", CacheFailure)
                completed.add("e:$code")
            }
        } else {
            for (code in batch) {
                val obj = JsonUtils.getObject(code, postsObj)
                // A code the response leaves out, or whose entry lacks a short_code or a url that
                // sanitizeUrl accepts, is stored as a miss, which stays fresh for ten minutes.
                val post = if (obj != null) {
                    val shortCode = JsonUtils.getString("short_code", obj)
                    val pageUrl = shortCode?.let { UrlChecks.sanitizeUrl(JsonUtils.getString("url", obj)) }
                    if (shortCode == null || pageUrl == null) null else {
                        val author = JsonUtils.getObject("author", obj)
                        val stats = JsonUtils.getObject("stats", obj) ?: JSONObject()
                        val mediaList = arrayListOf<MediaItem>()
                        for (item in JsonUtils.getArray(JsonUtils.getValue("media", obj))) {
                            // Media items whose url sanitizeUrl rejects are left out of the list
                            // rather than failing the post.
                            val mediaUrl = UrlChecks.sanitizeUrl(JsonUtils.getString("url", item)) ?: continue
                            mediaList.add(
                                MediaItem(
                                    JsonUtils.getString("kind", item) ?: "",
                                    JsonUtils.getString("name", item) ?: "",
                                    JsonUtils.getString("mime", item) ?: "",
                                    mediaUrl,
                                    JsonUtils.getInt("size", item) ?: 0,
                                    UrlChecks.sanitizeUrl(JsonUtils.getString("thumb", item))
                                )
                            )
                        }

                        var avatar = author?.let { JsonUtils.getString("avatar_url", it) }
                        if (avatar != null && !avatar.startsWith("https://")) avatar = null
                        // created_at is read as seconds and scaled to milliseconds (12.5 becomes
                        // 12500), the display name falls back to the login when null or empty, and
                        // missing strings and counts become empty or zero.
                        MediaPost(
                            shortCode,
                            JsonUtils.getString("type", obj) ?: "",
                            JsonUtils.getString("title", obj) ?: "",
                            JsonUtils.getString("description", obj) ?: "",
                            pageUrl,
                            JsonUtils.getNumber("created_at", obj)
                                ?.let { (it.toDouble() * 1000.0).toLong() },
                            author?.let { JsonUtils.getString("login", it) } ?: "",
                            author?.let { JsonUtils.getString("display_name", it) }
                                .takeUnless { it.isNullOrEmpty() }
                                ?: author?.let { JsonUtils.getString("login", it) }.orEmpty(),
                            avatar,
                            JsonUtils.getBoolean("blur", obj) ?: false,
                            JsonUtils.getInt("views", stats) ?: 0,
                            JsonUtils.getInt("score", stats) ?: 0,
                            JsonUtils.getInt("comments", stats) ?: 0,
                            UrlChecks.sanitizeUrl(JsonUtils.getString("thumb", obj)),
                            mediaList,
                            JsonUtils.getInt("media_count", obj) ?: 0
                        )
                    }
                } else null

                // Each code gets an entry, a hit for a built post and a miss otherwise, and its
                // prefixed key is recorded for the emission, which is what chat links are compared
                // with.
                put("e:$code", post?.let(::CacheHit) ?: CacheMiss)
                completed.add("e:$code")
            }
        }

        // One emission per batch, made after all its entries are stored, so the rebuilt lines find
        // the new values.
        pendingRequests.tryEmit(completed)
    }

    /**
     * The key is the clip slug without its prefix; the result is stored and emitted under "c:"
     * plus the slug.
     */
    internal suspend fun fetchClip(key: String) {
        val resp = HttpClient.sendGqlQuery(
            """query(${'$'}s: ID!) { clip(slug: ${'$'}s) { slug title viewCount createdAt durationSeconds thumbnailURL(width: 480, height: 272) broadcaster { login displayName profileImageURL(width: 70) } game { displayName } curator { login displayName } video { id } videoOffsetSeconds videoQualities { quality sourceURL } playbackAccessToken(params: {platform: "web", playerBackend: "mediaplayer", playerType: "site"}) { signature value } } }""",
            mapOf("s" to key)
        )
        val clipObj = resp?.let { JsonUtils.getObject("clip", it) }
        if (clipObj == null) {
            // No response counts as a failure with the two-minute limit; a response without a clip
            // object counts as a miss with the ten-minute limit.
            put("c:$key", if (resp == null) CacheFailure else CacheMiss)
            pendingRequests.tryEmit(setOf("c:$key"))
            return
        }

        val broadcaster = JsonUtils.getObject("broadcaster", clipObj)
        val playback = JsonUtils.getObject("playbackAccessToken", clipObj)
        // A missing signature or token becomes an empty string, so each source URL still gets both
        // query parameters.
        val sig = playback?.let { JsonUtils.getString("signature", it) } ?: ""
        val token = playback?.let { JsonUtils.getString("value", it) } ?: ""
        val formats = mutableListOf<Pair<String, String>>()
        for (quality in JsonUtils.getArray(JsonUtils.getValue("videoQualities", clipObj))) {
            // Only https sources are kept, each with the signature and the URL-encoded token
            // appended as query parameters.
            val sourceUrl = JsonUtils.getString("sourceURL", quality)?.takeIf { it.startsWith("https://") } ?: continue
            formats.add(
                (JsonUtils.getString("quality", quality) ?: "") to
                        (sourceUrl + "?sig=" + sig + "&token=" + URLEncoder.encode(token, "UTF-8"))
            )
        }

        // Sorting compares the quality strings as text, so "1080", "360" and "720" stay in that
        // order with "1080" first.
        formats.sortWith(compareBy { it.first })
        val clip = Clip(
            key,
            JsonUtils.getString("title", clipObj) ?: "",
            broadcaster?.let { JsonUtils.getString("login", it) } ?: "",
            broadcaster?.let { JsonUtils.getString("displayName", it) }.takeUnless { it.isNullOrEmpty() }
                ?: broadcaster?.let { JsonUtils.getString("login", it) }.orEmpty(),
            clipObj.let { JsonUtils.getObject("game", it) }?.let { JsonUtils.getString("displayName", it) }.orEmpty(),
            clipObj.let { JsonUtils.getObject("curator", it) }?.let { JsonUtils.getString("displayName", it) }.orEmpty(),
            broadcaster?.let { JsonUtils.getString("profileImageURL", it) },
            JsonUtils.getString("thumbnailURL", clipObj),
            JsonUtils.getInt("viewCount", clipObj) ?: 0,
            JsonUtils.getInt("durationSeconds", clipObj) ?: 0,
            JsonUtils.getString("createdAt", clipObj)?.let { DateUtils.parseTimestamp(it) },
            clipObj.let { JsonUtils.getObject("video", it) }?.let { JsonUtils.getString("id", it) },
            JsonUtils.getInt("videoOffsetSeconds", clipObj),
            formats
        )

        put("c:$key", CacheHit(clip))
        pendingRequests.tryEmit(setOf("c:$key"))
    }

    /**
     * Both getters return only a hit of the matching type; a miss, a failure or an absent key
     * gives null, and only a stale entry starts a refresh.
     */
    fun getPost(key: String): MediaPost? = (getCached("e:$key") as? CacheHit)?.value as? MediaPost
    fun getClip(slug: String): Clip? = (getCached("c:$slug") as? CacheHit)?.value as? Clip
    /** What the cache holds for the key (getCached): a hit, a miss, a failure or null. */
    fun getCachedPromise(key: String): CacheValue? = getCached(key)

    /** True when a request for the key would go out: no fresh entry and no fetch running for it. */
    fun canRequest(key: String): Boolean {
        val existing = cache[key]
        val expired = existing == null ||
                (System.currentTimeMillis() - existing.second) > (if (existing.first == CacheFailure) 120000L else 600000L)
        return expired && key !in refreshing
    }

    /** Requests the key's value (refresh): fetched unless fresh or already being fetched. */
    fun fetch(key: String) = refresh(key)
}
