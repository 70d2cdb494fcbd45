package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The rewards sheet's load effect (kind 9): loads the channel's balance and rewards when shown. */
class gw(@JvmField val manager: ChannelPointsManager, @JvmField val completion: Continuation<*>?, @JvmField val kind: Byte) : xb1 {
    @Suppress("UNCHECKED_CAST")
    override fun g(first: Any?, second: Any?): Any? {
        check(kind.toInt() == 9) { "no block of kind $kind" }
        val block: suspend () -> Unit = { manager.loadRewards() }
        return block.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
