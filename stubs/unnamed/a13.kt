// Stand-in for kotlinx.coroutines' delay under its obfuscated name: F suspends for the given
// milliseconds, handing on to the real delay.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

object a13 {
    suspend fun F(timeMillis: Long) = delay(timeMillis)

    /** F as hand-written state machines call it, with their own continuation: Unit, or the suspended marker. */
    @JvmName("delayFromStateMachine")
    @Suppress("UNCHECKED_CAST")
    fun F(timeMillis: Long, continuation: Continuation<*>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
