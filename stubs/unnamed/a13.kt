// Stand-in for kotlinx.coroutines' delay under its obfuscated name: F suspends for the given
// milliseconds, handing on to the real delay.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

object a13 {
    suspend fun F(timeMillis: Long) = delay(timeMillis)

    /**
     * The same wait for a hand-written state machine that passes itself: gives COROUTINE_SUSPENDED
     * and later resumes [continuation] with Unit, or gives Unit at once when there is no wait.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("delayResuming")
    fun F(timeMillis: Long, continuation: Continuation<*>): Any? =
        (suspend { delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
