// Stand-in for kotlinx.coroutines' delay under its obfuscated name: F suspends for the given
// milliseconds, handing on to the real delay; g is the toolkit's row of member avatars.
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

    /** The member avatars of a shared stream: one [size] avatar per ChatMember in a row. */
    @JvmStatic
    fun g(members: List<Any?>, size: Float, composer: tc1, changed: Int) {
        composer.e0(-1402716519)
        Layouts.start(composer, em2.a, RowMeasurePolicy.DEFAULT)
        for (member in members) {
            val m = member as ChatMember
            ls1.f(m.avatar, size, m.displayName, false, null, composer, 0, 24)
        }
        Layouts.end(composer)
        composer.r(false)
    }
}
