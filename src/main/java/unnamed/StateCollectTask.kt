package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A launch block that keeps a state on the latest value of one of a screen holder's channels:
 * kind 0 its replays, kind 1 its buffer.
 */
class StateCollectTask(
    private val holder: ViewStateHolder,
    private val target: tq2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend {
            val channel = if (kind.toInt() == 0) holder.replays else holder.buffer
            channel.collect { target.value = it }
        }.startCoroutineUninterceptedOrReturn(completion)
}
