// Stand-in for the sequence builder block that drains a channel (kind 0): yields each value queued
// now, ending when none is left.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ChannelDrainBlock(
    private val reader: ChannelReader,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend SequenceScope<Any?>.() -> Unit = {
            while (true) {
                val value = reader.next() ?: break
                yield(value)
            }
        }
        return body.startCoroutineUninterceptedOrReturn(scope as SequenceScope<Any?>, completion as Continuation<Unit>)
    }
}
