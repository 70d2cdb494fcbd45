// Stand-in for kotlinx.coroutines' withContext as a hand-written state machine calls it, passing
// itself: runs the block on the given context and hands on to the real withContext.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object CoroutineRunner {
    /** COROUTINE_SUSPENDED (the block's value resumes [continuation] later) or the value at once. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
