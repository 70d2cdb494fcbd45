// Stand-in for the Compose foundation's awaitFirstDown and waitForUpOrCancellation as hand-written
// state machines call them, with their own continuation: the change, or the suspended marker.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown as firstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object PointerGestures {
    /**
     * awaitFirstDown(requireUnconsumed = false)$default: defaults bit 2 leaves the pass at Main; the
     * first down of a pointer, consumed or not.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitFirstDown(scope: PointerScope, continuation: Continuation<*>, defaults: Int): Any? =
        suspend { scope.firstDown(false, PointerPass.Main) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** waitForUpOrCancellation(pass): the up change, or null when the gesture was cancelled. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun waitForUp(scope: PointerScope, pass: PointerPass, continuation: Continuation<*>): Any? =
        suspend { scope.waitForUpOrCancellation(pass) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * awaitAllPointersUp(pass): returns at once when no pointer of the handler's current event is
     * down, else waits for events in pass until none is.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitAllUp(scope: AwaitPointerEventScope, pass: PointerPass, continuation: Continuation<*>): Any? =
        suspend {
            val current = (scope as? PointerEventHandlerCoroutine)?.node?.currentEvent
            if (current == null || current.changes.any { it.pressed }) {
                do {
                    val event = scope.awaitPointerEvent(pass)
                } while (event.changes.any { it.pressed })
            }
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
