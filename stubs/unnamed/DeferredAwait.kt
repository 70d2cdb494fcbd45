// Stand-in for kotlinx.coroutines' Deferred.await as hand-written state machines call it on the
// renamed Deferred (vm0.l, with their own continuation): the value, or the suspended marker.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun vm0.l(continuation: Continuation<*>): Any? =
    suspend { await() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
