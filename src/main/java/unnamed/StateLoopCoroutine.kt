/*
 * Reads pointer input one of three ways by caseId: case 0 consumes every change on the Initial
 * pass so descendants see them consumed, case 1 awaits Main events forever without consuming, and
 * any other value returns waitForUpOrCancellation's up change or null.
 */
package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class StateLoopCoroutine(
    private val caseId: Byte,
) {

    suspend fun AwaitPointerEventScope.invokeSuspend(): Any? {
        when (caseId.toInt()) {
            0 -> {
                // Swallow every pointer event before children can see it.
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    event.changes.forEach { it.consume() }
                }
            }

            1 -> {
                while (true) {
                    awaitPointerEvent(PointerEventPass.Main)
                }
            }

            else -> {
                return waitForUpOrCancellation(PointerEventPass.Main)
            }
        }
    }
}
