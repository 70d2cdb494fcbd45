package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads a channel's recent chat lines as items stamped with their sent time (tmi-sent-ts), so the
 * newest stamp can ask the history for what came after it.
 */
class EntryLoader {
    /** The items (first) and the raw lines (second); null when the history could not be read. */
    suspend fun loadHistory(channel: String): s03? {
        val lines = RecentMessages().fetchHistory(channel, HISTORY_LIMIT, null) ?: return null
        val items = lines.map { line ->
            val tags = IrcMessageParser.parse(line)?.tags
            ListedItem(line, (tags?.get("tmi-sent-ts") as String?)?.toLongOrNull())
        }
        return s03(items, lines)
    }

    /** load started with the caller's continuation: the pair, or the suspended marker. */
    @Suppress("UNCHECKED_CAST")
    fun load(channel: String?, continuation: Continuation<*>): Any? =
        (suspend { if (channel == null) null else loadHistory(channel) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    companion object {
        /** How many recent lines one load asks for. */
        const val HISTORY_LIMIT = 100

        @JvmField val instance = EntryLoader()
    }
}
