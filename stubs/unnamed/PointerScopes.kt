// Stand-in for the Compose foundation's awaitTouchSlopOrCancellation as compiled code calls it, with the
// continuation passed by hand, under a renamed name: waits until a pointer has moved past the touch
// slop.
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.sqrt

object PointerScopes {
    /**
     * Follows pointerId (or, once it lifts, another pressed pointer) until its movement since the
     * start passes the touch slop; then onTouchSlopReached gets the change and the boxed offset past
     * the slop. The result is that change if the callback consumed it; null when every pointer lifted
     * or the change was consumed by another handler. COROUTINE_SUSPENDED while it waits.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withTimeoutOrNull(
        scope: PointerEventHandlerCoroutine,
        pointerId: Long,
        onTouchSlopReached: (PointerInputChange, vu2) -> Unit,
        continuation: Continuation<*>,
    ): Any? = (suspend { awaitTouchSlop(scope, pointerId, onTouchSlopReached) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun awaitTouchSlop(
        scope: PointerEventHandlerCoroutine,
        pointerId: Long,
        onTouchSlopReached: (PointerInputChange, vu2) -> Unit,
    ): PointerInputChange? {
        // A pointer that is already up has nothing to drag.
        if (scope.node.currentEvent.changes.none { it.id == pointerId && it.pressed }) {
            return null
        }
        val slop = scope.viewConfiguration.touchSlop
        var pointer = pointerId
        var dx = 0f
        var dy = 0f
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            val change = event.changes.firstOrNull { it.id == pointer } ?: return null
            if (change.isConsumed) {
                return null
            }
            if (!change.pressed) {
                pointer = event.changes.firstOrNull { it.pressed }?.id ?: return null
                continue
            }
            dx += x(change.position) - x(change.previousPosition)
            dy += y(change.position) - y(change.previousPosition)
            val distance = sqrt(dx * dx + dy * dy)
            if (distance >= slop) {
                // The part of the movement beyond the slop, in the movement's direction.
                val past = (distance - slop) / distance
                onTouchSlopReached(change, vu2(pack(dx * past, dy * past)))
                if (change.isConsumed) {
                    return change
                }
                dx = 0f
                dy = 0f
            }
        }
    }

    private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())

    private fun y(packed: Long) = Float.fromBits(packed.toInt())

    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
