package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launch block beside a RetryingRefresher: each time the network comes back after being down,
 * joins the channel again at once rather than at the refresher's next turn.
 */
class ChannelWatchJob(
    private val channelName: String,
    private val refresher: ChannelRefresher,
    completion: Continuation<*>?,
) : SuspendFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { watch() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun watch() {
        var wasUp = ConnectionMonitor.state().isSatisfied()
        ConnectionMonitor.state().e.collect { up ->
            if (up == true && !wasUp) refresher.refreshChannel(channelName)
            wasUp = up == true
        }
    }
}
