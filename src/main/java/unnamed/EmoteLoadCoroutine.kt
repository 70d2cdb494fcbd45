/*
 * Runs one of seven background jobs chosen by caseId when invoked as a suspend block: rebuilding
 * an emote index, fetching and resolving top streams, loading image bytes through a disk cache,
 * connecting the subscription store, a delayed file write, waiting on a job before running a
 * block, or handing off to an action handler. owner, firstArg and secondArg are cast to whatever
 * the chosen case needs, so each launch site must pair a caseId with matching arguments or the
 * cast throws. Image loading and writeCacheFile share ImageCache's directory and write counter.
 */
package unnamed

import com.jalnonex.plus.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File

class EmoteLoadCoroutine(
    private val caseId: Byte,
    private val owner: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
) : suspend (CoroutineScope) -> Any? {
    // The launch sites build it as a compiled coroutine block: (argument, continuation, kind) and
    // (first, second, continuation, kind); a fresh run gets its continuation from the launch.
    constructor(secondArg: Any?, continuation: Continuation<Any?>?, caseId: Byte) : this(caseId, null, null, secondArg)

    /**
     * Both secondary constructors leave owner null and drop the continuation, so they only suit
     * cases that never read owner, which is every case but 0 and 4.
     */
    constructor(firstArg: Any?, secondArg: Any?, continuation: Continuation<Any?>?, caseId: Byte) : this(caseId, null, firstArg, secondArg)

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return invokeSuspend(scope)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        // Any caseId outside 0 to 5, negatives included, falls through to runHandler.
        return when (caseId.toInt()) {
            0 -> loadChannelEmotes(owner as AccountManager, firstArg as ChatRoom, secondArg as EmoteIndex)

            1 -> searchAndResolve(secondArg as String)

            2 -> loadImageBytes(secondArg as String)

            3 -> connectStore(secondArg as PlusSubscriptionManager)

            4 -> flushAfterDelay(
                owner as DebouncedWriter,
                firstArg as String,
                secondArg as () -> Pair<String, File>,
            )

            5 -> awaitAndRun(scope, firstArg as Job, secondArg as suspend (CoroutineScope) -> Any?)

            else -> runHandler(firstArg as ActionScope, secondArg as ActionHandler)
        }
    }

    private suspend fun loadChannelEmotes(
        account: AccountManager,
        channel: ChatRoom,
        index: EmoteIndex,
    ): Any? {
        // Twitch emotes of a signed-in user must be loaded before they can be indexed.
        if (account.findCurrentAccount() != null) {
            (TwitchEmoteSource.cache.value as TwitchEmoteSource).refresh()
        }
        val roomId = channel.channelId
        // A room with no channelId contributes an empty map instead of skipping the comparison.
        val channelEmotes = roomId?.let { EmoteCache.getEmotes(it) } ?: emptyMap()

        val current = AccountManager.shared.findCurrentAccount()
        if (current != null) {
            ApiClient.getInstance().setCredentials(current.uid, current.token)
        }

        val roomEmotes = channel.messageBuilder.emotes
        val channelCodes = channelEmotes.keys
        val twitchIds = (TwitchEmoteSource.cache.value as TwitchEmoteSource).getEmoteIdsByName()
        val userEmotes = (EmoteSetStore.deferred.value as EmoteSetStore).forUser(current?.uid) ?: emptyMap<Any?, Any?>()

        // Each twitch id becomes a 28 by 28 emote whose image URL embeds that id, keyed by its
        // code.
        val twitchEmotes = twitchIds.map { (code, id) ->
            code to Emote(
                code,
                "https://static-cdn.jtvnw.net/emoticons/v2/$id/default/dark/3.0",
                28.0f,
                28.0f,
                EmoteProvider2.twitch,
            )
        }.toMap()

        // Only publish a new version when something actually changed.
        if (roomEmotes.size != index.roomEmotes.size ||
            channelCodes != index.channelEmoteCodes ||
            twitchEmotes.size != index.twitchEmotes.size ||
            userEmotes.keys != index.userEmotes.keys
        ) {
            // Room and twitch emotes are compared only by count and the other two by key set, so a
            // change that keeps those counts and key sets leaves the index untouched.
            index.roomEmotes = roomEmotes
            index.channelEmoteCodes = channelCodes
            index.twitchEmotes = twitchEmotes
            index.userEmotes = userEmotes
            // Readers watching version learn of the replaced fields only through this increment.
            index.version.intValue = index.version.intValue + 1
        }
        return Unit
    }

    private suspend fun searchAndResolve(query: String): Any? {
        val results = HttpClient.fetchTopStreams(20, query)
        val resolved = HttpClient.attachCollaborations(results, true)
        return resolved.toList()
    }

    private suspend fun loadImageBytes(url: String): ByteArray? {
        if (url.startsWith("asset://")) {
            return runCatching {
                App.instance
                    .assets
                    .open(url.removePrefix("asset://"))
                    .use { it.readBytes() }
            }.getOrNull()
        }

        val target = File(ImageCache.getCacheDirectory(), ImageCache.sha1Hex(url))
        if (target.isFile) {
            val cached = runCatching { target.readBytes() }.getOrNull()
            if (cached != null) {
                // Touching the modification time marks the entry as recently used, so the
                // oldest-first trim in writeCacheFile removes it later.
                target.setLastModified(System.currentTimeMillis())
                return cached
            }
        }

        // A URL OkHttp cannot parse makes build throw, which becomes a null return.
        val request = runCatching { Request.Builder().url(url).build() }.getOrNull() ?: return null

        // One host goes through HttpFetcher.request and needs exactly status 200; every other host
        // uses fetch and accepts any 2xx status; both reject an empty body.
        val bytes = if (request.url.host != "cdn.7tv.app") {
            HttpFetcher.fetch(request)
                ?.takeIf { it.second in 200..299 && it.first.isNotEmpty() }
                ?.first
        } else {
            HttpFetcher.request(request)
                ?.takeIf { it.code == 200 && it.body.isNotEmpty() }
                ?.body
        }

        if (bytes != null) {
            writeCacheFile(target, bytes)
        }
        return bytes
    }

    private fun writeCacheFile(target: File, bytes: ByteArray) {
        // Write to a temporary file first so a partial write never replaces the cached entry.
        runCatching {
            // The nanoTime suffix keeps two writes of the same URL from sharing one staging file.
            val staging = File(ImageCache.getCacheDirectory(), "${target.name}.${System.nanoTime()}.part")
            staging.outputStream().use { it.write(bytes) }
            staging.renameTo(target)
        }

        // Check the cache size only every 200 writes.
        ImageCache.counter += 1
        // The counter is shared across calls, so for example counts 200, 400 and 600 run the size
        // check and all others return here.
        if (ImageCache.counter % 200 != 0) return

        val files = ImageCache.getCacheDirectory().listFiles() ?: return
        var total = files.sumOf { it.length() }
        // 256 MiB is the trigger and 200 MiB the target, so for example a 300 MiB cache loses its
        // oldest files until at most 200 MiB remain.
        if (total <= 256 * 1024 * 1024) return

        // Trim the cache to 200 MiB, removing the oldest files first.
        files
            .sortedBy { it.lastModified() }
            .forEach { file ->
                if (total <= 200 * 1024 * 1024) return
                // The return above exits writeCacheFile, not just the lambda, so deletion stops as
                // soon as total reaches the target.
                total -= file.length()
                file.delete()
            }
    }

    private suspend fun connectStore(store: PlusSubscriptionManager): Any? {
        store.connect()
        return Unit
    }

    private suspend fun flushAfterDelay(
        writer: DebouncedWriter,
        key: String,
        content: () -> Pair<String, File>,
    ): Any? {
        // content is called only after the 10-second delay, so it yields the text current at flush
        // time rather than at scheduling time.
        delay(10000L)
        writer.pending.remove(key)
        val (text, file) = content()
        withContext(Dispatchers.IO) {
            file.writeText(text)
        }
        return Unit
    }

    private suspend fun awaitAndRun(
        scope: CoroutineScope,
        job: Job,
        block: suspend (CoroutineScope) -> Any?,
    ): Any? {
        // block starts only after job completes, whether normally or by cancellation.
        job.join()
        block(scope)
        return Unit
    }

    /**
     * If handle returns the suspension marker this call suspends until the wrapper is resumed; any
     * other value is returned at once.
     */
    private suspend fun runHandler(scope: ActionScope, handler: ActionHandler): Any? =
        // The handler takes the runtime's continuation as a lambda; this one hands its result on.
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont ->
            @Suppress("UNCHECKED_CAST")
            handler.handle(scope, object : SuspendLambda(0, cont as Continuation<Any?>) {
                override fun invokeSuspend(result: Any?): Any? = result
            })
        }
}
