// Stand-in for the Compose foundation's vertical drag detection (awaitVerticalPointerSlopOrCancellation
// and verticalDrag) as hand-written state machines call it, with their own continuation: the result,
// or the suspended marker.
package unnamed

import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object AxisDrags {
    private fun changeOf(change: PointerInputChange): r83 {
        val copy = r83(change.id, change.position, change.pressed, change.type)
        copy.previousPosition = change.previousPosition
        return copy
    }

    /**
     * Follows pointerId (or, once it lifts, another pressed pointer) until its vertical movement
     * passes the slop of its pointer type; then onSlop gets the change and the vertical distance past
     * the slop (Float). The change is the result if onSlop consumed it; else the count starts again.
     * Null when every pointer lifted or another handler consumed the change.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitVerticalSlop(
        scope: AwaitPointerEventScope,
        pointerId: Long,
        pointerType: Int,
        onSlop: xb1,
        continuation: Continuation<*>,
    ): Any? = (suspend { awaitSlop(scope, pointerId, pointerType, onSlop) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun awaitSlop(scope: AwaitPointerEventScope, pointerId: Long, pointerType: Int, onSlop: xb1): r83? {
        // The slop comes from the handler's view configuration; a scope without one has none.
        val slop = (scope as? PointerScope)?.viewConfiguration?.pointerSlop(pointerType) ?: 0f
        val detector = q50(Axis.Vertical, slop)
        var pointer = pointerId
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
            val over = detector.a(change)
            if (over != q50.UNSPECIFIED) {
                val reached = changeOf(change)
                // The low 32 bits of the packed offset hold y.
                onSlop.g(reached, Float.fromBits(over.toInt()))
                if (reached.c()) {
                    change.consume()
                    return reached
                }
            }
        }
    }

    /**
     * Hands every move of pointerId to onDrag (as r83, with its previous position) until the pointer
     * goes up: true then; false when another handler consumed a change first. A change that onDrag
     * consumed is consumed for the other handlers too.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun verticalDrag(
        scope: AwaitPointerEventScope,
        pointerId: Long,
        onDrag: jb1<Any?, Any?>,
        continuation: Continuation<*>,
    ): Any? = (suspend {
        scope.drag(pointerId) { change ->
            val move = changeOf(change)
            onDrag.b(move)
            if (move.c()) {
                change.consume()
            }
        }
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
