// Stand-in for the Compose animation toolkit's Animatable.snapTo as compiled code calls it, with the
// continuation passed by hand (continuation first), under the name callers use: handle.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** snapTo(target): COROUTINE_SUSPENDED when it suspended, else Unit. */
@Suppress("UNCHECKED_CAST")
fun ClickHandler.handle(continuation: Continuation<*>, target: Any?): Any? =
    (suspend { snapTo(target) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
