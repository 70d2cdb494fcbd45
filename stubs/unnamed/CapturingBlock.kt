// Stand-in for two suspend blocks that keep what they capture, by kind: 7 is a drag node's drag
// body, which takes the node's events until the drag stops or is cancelled, leaving that event in
// the reference; 11 is a shared flow's command handler: START collects the upstream into the shared
// flow, STOP_AND_RESET_REPLAY_CACHE resets the replay (to the initial value when there is one).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.SharingCommand

class CapturingBlock(
    val first: Any?,
    val second: Any?,
    val initial: Float?,
    completion: Continuation<*>?,
    val kind: Byte,
) : SuspendFunction {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : this(first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (suspend { run(value) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun run(value: Any?) {
        if (kind.toInt() == 7) {
            val last = first as zg3
            val channel = (second as xr0).G ?: return
            while (true) {
                val event = channel.channel.receive()
                last.m = event
                if (event is dr0 || event is ar0) return
            }
        }
        val upstream = first as r61
        val shared = second as i24
        when (value) {
            SharingCommand.START -> upstream.flow.collect(shared.flow)
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                if (initial == null) shared.flow.resetReplayCache() else shared.flow.tryEmit(initial)
            else -> return
        }
    }
}
