// Stand-in for the Compose foundation's wait in a text-selection press that follows a first tap
// (the block its long-press timeout runs): how the press of pointerId ends before the timeout.
package unnamed

import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

/**
 * Up when every pointer lifts, Cancel when another handler consumed a change, Drag (its position
 * kept in dragPosition, the move consumed) once the pointer moves past the slop. completion is the
 * continuation a compiled lambda is made for; each run gets its own from the caller, so it is not
 * kept.
 */
class PressWatcher(
    private val pointerId: Long,
    private val dragPosition: LongRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerEventHandlerCoroutine) -> PressOutcome {
    override suspend fun invoke(scope: PointerEventHandlerCoroutine): PressOutcome {
        val down = scope.node.currentEvent.changes.firstOrNull { it.id == pointerId } ?: return PressOutcome.Cancel
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            if (event.changes.all { !it.pressed }) {
                return PressOutcome.Up
            }
            if (event.changes.any { it.isConsumed }) {
                return PressOutcome.Cancel
            }
            val change = event.changes.firstOrNull { it.id == pointerId } ?: continue
            val moved = OffsetMath.distance(OffsetMath.minus(change.position, down.position))
            if (moved > scope.viewConfiguration.pointerSlop(change.type)) {
                // The move that passed the slop belongs to this gesture.
                change.consume()
                dragPosition.element = change.position
                return PressOutcome.Drag
            }
        }
    }
}
