/*
 * Runs one of five follow-up actions, chosen by a kind byte, against an owner cast to the type
 * that kind expects. Each branch passes arg, in milliseconds, to a13.F before acting. Most
 * branches then re-check the owner's state, so a resubscribe, channel reset, reconnect or send
 * happens only if it is still needed. DelayedActionCoroutine carries the seconds, owner and kind
 * into runDelayedAction when invoked.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** runDelayedAction as the block callers launch: new DelayedActionCoroutine(seconds, owner, null, kind). */
class DelayedActionCoroutine(
    private val arg: Double,
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val type: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runDelayedAction(type, arg, owner)
}

internal suspend fun runDelayedAction(type: Byte, arg: Double, scope: Any?) {
    when (type.toInt()) {
        0 -> {
            val manager = scope as EventSubManager

            a13.F((arg * 1000.0).toLong())

            // Resubscribes only when no request is pending and targets remain, so a subscribe
            // started in the meantime is not repeated.
            if (manager.pendingRequest == null && manager.activeTargets.isNotEmpty()) {
                manager.subscribe("wss://eventsub.wss.twitch.tv/ws")
            }
        }
        1 -> {
            val channel = scope as ModerationChannel

            a13.F((arg * 1000.0).toLong())

            if (channel.pendingTopics.isEmpty()) {
                channel.changeChannel(null)
            }
        }
        2 -> {
            val socket = scope as SevenTvEventSocket

            a13.F((arg * 1000.0).toLong())

            // The reconnect job is cleared before the check, so it reads as null even when no
            // reconnect follows.
            socket.reconnectJob = null
            if (socket.buildSubscriptions().isNotEmpty()) {
                socket.connect()
            }
        }
        3 -> {
            // Kind 3 uses at least half a second: 0.2 becomes 500 ms, and 2.0 stays 2000 ms.
            val duration = (arg.coerceAtLeast(0.5) * 1000.0).toLong()
            a13.F(duration)

            val manager = scope as ShadowChatManager
            val msgId = manager.lastRequest

            if (msgId != null) {
                (EventTarget.SHARED_LOGGER.value as EventTarget).sendJson(msgId.payload)
                manager.lastRequest = null
            }
        }
        else -> {
            a13.F((arg * 1000.0).toLong())

            val holder = scope as DebouncedTask
            holder.scheduled = false
            holder.execute()
        }
    }
}
