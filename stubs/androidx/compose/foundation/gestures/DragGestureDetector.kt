// Stand-in for the Compose foundation's DragGestureDetectorKt: following one pointer through its
// drag (drag), waiting out a long press (awaitLongPressOrCancellation) and the touch slop for a
// pointer type (pointerSlop).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import unnamed.PointerEventHandlerCoroutine
import unnamed.ViewConfiguration

/** PointerType.Mouse. */
private const val MOUSE = 2

/** A mouse moves by 0.125 dp where a finger's slop is 18 dp. */
private const val MOUSE_TO_TOUCH_SLOP_RATIO = 0.125f / 18f

/** The distance a pointer of pointerType may move before its move counts as a drag. */
fun ViewConfiguration.pointerSlop(pointerType: Int): Float =
    if (pointerType == MOUSE) touchSlop * MOUSE_TO_TOUCH_SLOP_RATIO else touchSlop

/**
 * Hands every move of pointerId (or of the pointer still down when it lifts) to onDrag until it
 * goes up. True when the drag ended with the pointer up; false when a change was consumed by
 * another handler first.
 */
suspend fun AwaitPointerEventScope.drag(pointerId: Long, onDrag: (PointerInputChange) -> Any?): Boolean {
    var pointer = pointerId
    while (true) {
        val change = awaitDragOrUp(pointer) ?: return false
        if (change.isConsumed) {
            return false
        }
        if (!change.pressed && change.previousPressed) {
            return true
        }
        onDrag(change)
        pointer = change.id
    }
}

/** The next change of pointer that moves or lifts; when it lifts, another pressed pointer is followed. */
private suspend fun AwaitPointerEventScope.awaitDragOrUp(pointerId: Long): PointerInputChange? {
    var pointer = pointerId
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val change = event.changes.firstOrNull { it.id == pointer } ?: return null
        if (!change.pressed && change.previousPressed) {
            val other = event.changes.firstOrNull { it.pressed } ?: return change
            pointer = other.id
        } else if (change.position != change.previousPosition) {
            return change
        }
    }
}

/**
 * Waits the long-press timeout while pointerId stays down. When the time is up, the pointer's
 * last change (the down itself when it did not move) is returned; null when every pointer went up
 * or a change was consumed before.
 */
suspend fun PointerEventHandlerCoroutine.awaitLongPressOrCancellation(pointerId: Long): PointerInputChange? {
    val initialDown = node.currentEvent.changes.firstOrNull { it.id == pointerId && it.pressed } ?: return null
    var longPress: PointerInputChange? = null
    var currentDown = initialDown
    val ended = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.changes.all { !it.pressed } || event.changes.any { it.isConsumed }) {
                break
            }
            val current = event.changes.firstOrNull { it.id == currentDown.id }
            if (current == null || !current.pressed) {
                // The pointer lifted while another stays down: that one carries the press on.
                currentDown = event.changes.firstOrNull { it.pressed } ?: break
                longPress = currentDown
            } else {
                longPress = current
            }
        }
        true
    }
    return if (ended == null) longPress ?: initialDown else null
}
