// Stand-in for the Compose foundation's TapGestureDetectorKt: waits in an AwaitPointerEventScope for
// the first pointer down, or for every pointer up (null when a change was consumed first).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** The first change of the event in which every pointer went down (unconsumed, if required). */
suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        if (changes.all { it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed) }) {
            return changes[0]
        }
    }
}

/** The up change once every pointer is up unconsumed; null if a change is consumed first. */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange? {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        if (changes.all { !it.pressed && it.previousPressed && !it.isConsumed }) {
            return changes[0]
        }
        if (changes.any { it.isConsumed }) {
            return null
        }
    }
}

/**
 * detectTapGestures with only onTap given: each gesture is a press and a release; a release that no
 * other handler consumed is a tap, handed its position (packed Offset). Runs until cancelled.
 */
suspend fun AwaitPointerEventScope.detectTapGestures(onTap: (Long) -> Unit) {
    while (true) {
        awaitFirstDown()
        val up = waitForUpOrCancellation() ?: continue
        up.consume()
        onTap(up.position)
    }
}
