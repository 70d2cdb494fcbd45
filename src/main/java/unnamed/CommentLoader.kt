package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jalnonex.plus.App
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CommentLoader : CommentView {
    val commentsFlow = mutableStateOf<List<VisibleComment>>(emptyList())
    val visibleFlow = mutableStateOf<List<VisibleComment>>(emptyList())

    override fun visibleComments(): androidx.compose.runtime.State<List<VisibleComment>> = visibleFlow

    var commentCache = ChatMessageBuilder()
    var videoId = ""

    var position = 0.0      // start position in video seconds
    var endSeconds = 0.0    // end position in video seconds
    var playbackTime = 0.0  // current player time

    var nextOffset = 0     // next comment cursor position
    var finished = false
    var exhausted = false   // true once no more comments are to be loaded

    val seenIds = HashSet<String>()
    val emoteCounts = HashMap<Int, Int>()

    /**
     * Returns null when any level of the response is missing; nodes lacking an id or commenter
     * login are dropped.
     */
    suspend fun fetchComments(cursor: Int, vodId: String): List<NamedValue>? {
        val r = HttpClient.sendGqlQuery(
            "query(\$id: ID!, \$o: Int) { video(id: \$id) { comments(contentOffsetSeconds: \$o) { edges { node { id contentOffsetSeconds commenter { login displayName } message { fragments { text emote { emoteID } } userColor userBadges { setID version } } } } } } }",
            mapOf("id" to vodId, "o" to cursor)
        ) as JSONObject? ?: return null
        val video = r.getObject("video") ?: return null
        val comments = video.getObject("comments") ?: return null
        val edges = comments.getArray("edges") ?: return null

        val results = ArrayList<NamedValue>()
        for (edge in edges.toIterable()) {
            val node = edge.getObject("node")
            val commentId = node?.getString("id")
            val commenter = node?.takeIf { commentId != null }?.getObject("commenter")
            val author = commenter?.getString("login")

            val parsed = node?.takeIf { commentId != null && author != null }?.getObject("message")?.let { message ->
                val content = StringBuilder()
                val emotes = LinkedHashMap<String, ArrayList<String>>()
                var startCursor = 0

                for (fragment in message.getArray("fragments").toIterable()) {
                    val text = fragment.getString("text") ?: ""
                    // Emote positions count code points, not UTF-16 chars, so surrogate pairs
                    // count once.
                    val charLen = text.codePointCount(0, text.length)
                    val emoteId = fragment.getObject("emote")?.getString("emoteID")
                    // Ranges are inclusive: "Kappa" starting at 6 gives "6-10". Empty emote
                    // fragments get no range.
                    if (emoteId != null && charLen > 0)
                        emotes.getOrPut(emoteId) { ArrayList() }
                            .add("$startCursor-${startCursor + charLen - 1}")
                    content.append(text)
                    startCursor += charLen
                }

                val tags = HashMap<String, String>()
                tags["id"] = commentId!!
                tags["display-name"] = commenter?.getString("displayName") ?: author!!
                tags["color"] = message.getString("userColor") ?: ""
                tags["badges"] = message.getArray("userBadges").toIterable().mapNotNull { b ->
                    b.getString("setID")?.let { s -> b.getString("version")?.let { v -> "$s/$v" } }
                }.joinToString(",")
                tags["emotes"] = emotes.entries.joinToString("/") { (id, positions) -> "$id:${positions.joinToString(",")}" }

                val contentSeconds = node.getDouble("contentOffsetSeconds") ?: 0.0
                NamedValue(commentId, contentSeconds, IrcMessage(tags, "$author!$author@$author.tmi.twitch.tv", "PRIVMSG", listOf("#clip", content.toString())))
            }
            parsed?.let { results.add(it) }
        }
        return results
    }

    fun getVisibleComments(): List<VisibleComment> =
        visibleFlow.value

    /** The visible comments under the name the list composable reads them by. */
    fun items(): List<VisibleComment> = getVisibleComments()

    fun updateVisible(time: Float) {
        playbackTime = time.toDouble()
        // timestamp of the playhead in "comment cursor" frame — compared against
        // nextOffset to decide when to fetch more from the backend
        val virtualMs = position + playbackTime
        val currentComments = commentsFlow.value

        // Sorted comments: include everything from the start up to the first
        // comment whose timestamp is still in the future. Trim to 150.
        val cutoff = currentComments.takeWhile { it.time <= virtualMs }.size
        val newVisible = currentComments.subList(0, cutoff).takeLast(150)

        // Only push a new value when the visible list has actually changed
        val unchanged = newVisible.size == getVisibleComments().size
            && newVisible.lastOrNull()?.id == getVisibleComments().lastOrNull()?.id

        if (!unchanged)
            visibleFlow.value = newVisible

        // fetch more once the playhead is within 8 seconds of the loaded range
        if (!exhausted && !finished && videoId.isNotEmpty() && virtualMs + 8 > nextOffset)
            // Fire-and-forget; overlapping calls return early while a load is running.
            App.scope.launch { loadUntil(virtualMs + 8) }
    }

    suspend fun start(videoIdStr: String, pos: Int, len: Int, login: String) {
        val builder = ChatMessageBuilder()

        // The new builder replaces commentCache only after room data has been parsed into it.
        fetchUserId(login)?.let { roomId -> coroutineScope { parseRoomId(builder, roomId) } }

        commentCache = builder
        videoId = videoIdStr
        position = pos.toDouble()
        endSeconds = (pos + len).toDouble()
        // start fetching from 15 seconds before the start position
        nextOffset = max(0, pos - 15)

        loadUntil(position + 15.0)
        updateVisible(playbackTime.toFloat())
    }

    /** Counts seeks (moveTo); a load that sees it change ran for an older position. */
    var generation = 0

    /** loadUntil for a caller that passes its own continuation (a resume frame). */
    fun loadUpTo(target: Double, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { loadUntil(target) }.startCoroutineUninterceptedOrReturn(completion)

    /** Seeks the shown comments to video time [time] (seconds, the frame of position); bumps the generation. */
    fun moveTo(time: Float) {
        generation++
        updateVisible((time - position).toFloat())
    }

    suspend fun fetchUserId(login: String): String? {
        val r = HttpClient.sendGqlQuery(
            "query(\$l: String!) { user(login: \$l) { id } }",
            mapOf("l" to login)
        ) as JSONObject? ?: return null
        return r.getObject("user")?.getString("id")
    }

    /**
     * finished acts as a busy flag here, and the finally block always clears it, even on early
     * return or exception.
     */
    suspend fun loadUntil(target: Double) {
        if (finished || exhausted || videoId.isEmpty())
            return

        finished = true
        try {
            var stuck = 0

            // keep fetching while nextOffset < (target | end + 2s)
            while (nextOffset < minOf(target, endSeconds + 2)) {
                // A failed fetch returns without setting exhausted, so a later updateVisible
                // retries.
                val batch = fetchComments(nextOffset, videoId) ?: return
                if (batch.isEmpty()) {
                    // backend returned nothing — nothing more to load
                    exhausted = true
                    return
                }

                // deduplicate: skip comments that were already loaded
                val unique = batch.filter { seenIds.add(it.label) }

                if (unique.isEmpty()) {
                    // every comment in this batch was already seen — nudge the
                    // cursor by 1s so we don't get stuck on the same window
                    nextOffset++

                    // safety valve: after more than 40 nudges without finding
                    // anything new, give up
                    if (++stuck > 40) {
                        exhausted = true
                        return
                    }
                } else {
                    stuck = 0

                    val newComments = unique.sortedWith(CommentSort(15))
                        .mapNotNull { cmt ->
                            val msg = commentCache.parseChatMessage(cmt.spec, true)
                                ?: return@mapNotNull null
                            // Counts are keyed by whole second across all batches.
                            val currentCount = emoteCounts[cmt.weight.toInt()] ?: 0
                            emoteCounts[cmt.weight.toInt()] = currentCount + 1

                            // stagger comments within the same second by 0.2s each, up to 0.8s
                            val offset = min(currentCount, 4) * 0.2
                            VisibleComment(cmt.label, cmt.weight + offset, msg.text)
                        }

                    // merge into the existing list and re-sort everything
                    commentsFlow.value = (commentsFlow.value + newComments).sortedWith(CommentSort(16))

                    val maxOffset = unique.maxOf { it.weight }.toInt()
                    // advance the cursor to the latest fetched offset, at least one second forward
                    nextOffset = max(maxOffset, nextOffset + 1)
                }
            }

            // past the end — nothing left to load
            if (nextOffset >= endSeconds + 2)
                exhausted = true
        } finally {
            finished = false
        }
    }
}
