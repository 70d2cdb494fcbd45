package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launch block that refreshes a channel's pinned chat message after a pinned-chat event
 * (kind 0, the only one).
 */
class PinnedChatCoroutine(
    private val model: ChannelPointsManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { model.loadPinnedMessage() }.startCoroutineUninterceptedOrReturn(completion)
}
