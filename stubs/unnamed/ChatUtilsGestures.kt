// Stand-in for the Compose foundation's awaitFirstDown() as a state machine calls it through the
// chat helpers' companion, with its own continuation: the first unconsumed down, or the suspended
// marker.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown as firstDown
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun ChatUtils.Companion.awaitDown(scope: PointerScope, continuation: Continuation<*>): Any? =
    suspend { scope.firstDown(true, PointerPass.Main) }
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
