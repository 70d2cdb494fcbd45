/*
 * Loads stored chat history for the owner's channel and merges the new part of it into the owner's
 * message buffer. It keeps messages newer than afterTime that the owner does not already know,
 * runs them through processHistory with the builder in history mode, and drops date separators
 * that fall on afterTime's calendar day. The rest is inserted by timestamp, the buffer is trimmed
 * to a cap, and refreshEvents is signalled. As a two-argument function it can be passed as a
 * launch block, and invoke runs load in the launching coroutine. The owner's busy flag is cleared
 * on every exit, including early returns and exceptions.
 */
package unnamed

import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.max
import unnamed.ChatRoom as ChatClient

class RecentMessageLoader(
    private val owner: ChatClient,
    private val afterTime: Long,
    private val fallbackTime: Long,
) : Function2<Any?, Continuation<Unit>, Any?> {
    /** The launch block's form: the completion is the one launch passes on. */
    constructor(owner: ChatClient, afterTime: Long, fallbackTime: Long, completion: Continuation<*>?) :
        this(owner, afterTime, fallbackTime)

    /** As a launched block: loads in the launching coroutine. */
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun load() {
        val buffer = owner.messages
        try {
            // At most 800 lines are requested; a null result ends the load here, and the outer
            // finally still clears busy.
            val lines = RoomManager.registry.fetchHistory(owner.channelName, 800, null) ?: return

            val parsed = mutableListOf<IrcMessage>()
            for (line in lines) {
                val message = IrcMessageParser.parse(line) ?: continue
                parsed.add(message)
            }
            // Source rooms are prefetched for every parsed line, before any of them are filtered
            // out.
            ChatClient.prefetchSourceRooms(parsed)

            val known = owner.collectKnownIds()
            val eligible = mutableListOf<IrcMessage>()
            for (message in parsed) {
                val tags = message.tags
                // The send time is preferred over the receive time; a missing or non-numeric value
                // becomes 0 and so is dropped unless afterTime is negative.
                val raw = tags["tmi-sent-ts"] ?: tags["rm-received-ts"]
                val timestamp = raw?.toLongOrNull() ?: 0L
                if (timestamp <= afterTime) continue
                val id = tags["id"]
                // Messages without an id are only taken if they are older than the fallback time
                val include = if (id.isNullOrEmpty()) timestamp < fallbackTime else id !in known
                if (!include) continue
                eligible.add(message)
            }

            val afterDate = Calendar.getInstance().apply { timeInMillis = afterTime }

            // The finally resets historyMode even if processHistory throws, so later live messages
            // are not built in history mode.
            val processed = try {
                owner.messageBuilder.historyMode = true
                owner.processHistory(eligible, known)
            } finally {
                owner.messageBuilder.historyMode = false
            }

            val filtered = mutableListOf<ChatMessage>()
            for (message in processed) {
                if (message.isDateSeparator) {
                    val messageDate = Calendar.getInstance().apply {
                        timeInMillis = message.timestamp
                    }
                    // Two instants count as the same day when their year and day of year both
                    // match; a separator for the day already shown at afterTime would duplicate
                    // the one in the buffer.
                    val sameDay = messageDate.get(Calendar.YEAR) == afterDate.get(Calendar.YEAR) &&
                        messageDate.get(Calendar.DAY_OF_YEAR) == afterDate.get(Calendar.DAY_OF_YEAR)
                    if (sameDay) continue
                }
                filtered.add(message)
            }

            if (filtered.isEmpty()) return
            // A result made only of date separators would add headings with no messages under
            // them.
            if (filtered.all { it.isDateSeparator }) return

            // Insert each message before the first buffered message that is newer
            for (message in filtered) {
                // A message whose timestamp equals a buffered one goes after it, since only
                // strictly newer entries stop the search.
                val index = buffer.indexOfFirst { it.timestamp > message.timestamp }
                if (index < 0) {
                    buffer.add(message)
                } else {
                    buffer.add(index, message)
                }
            }

            // For example, with a cap of 800 and 850 entries, the first 50 are removed; these are
            // the oldest when the buffer was in timestamp order before the merge.
            val cap = if (owner.extendedHistoryRequests > 0) 3000 else 800
            val removeCount = max(0, buffer.size - cap)
            if (removeCount > 0) {
                buffer.subList(0, removeCount).clear()
            }

            owner.refreshEvents.tryEmit(Unit)
        } finally {
            owner.busy = false
        }
    }
}
