/*
 * Compose pointer-input loops that all listen on the Initial pass, before child handlers. One
 * records the time of a single first touch. One consumes every change and reacts when the last
 * pointer lifts. One reports on each event whether no pointer is active.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class StateObserverCoroutine {
    suspend fun AwaitPointerEventScope.runListPolicy() {
        // requireUnconsumed is false, so a down counts even if another handler already consumed
        // it.
        val down = awaitFirstDown(false, PointerEventPass.Initial)
        ListTouchClock.lastFetchMillis = down.uptimeMillis
    }

    suspend fun AwaitPointerEventScope.runSampleWatch(
        onChanged: () -> Unit,
    ) {
        while (true) {
            val changes = awaitPointerEvent(PointerEventPass.Initial).changes
            // a pointer was just lifted and no pointer is still down
            val pending = changes.any { it.previousPressed && !it.pressed } && changes.none { it.pressed }
            // Every change is consumed, including ones that are not lifts, so later passes see
            // them as consumed.
            changes.forEach { it.consume() }
            if (pending) {
                onChanged()
            }
        }
    }

    suspend fun AwaitPointerEventScope.runStatusWatch(
        onPlaybackStatus: (Boolean) -> Unit,
    ) {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // The callback gets the negation of isPointerActive on every event; the loop ends only
            // when the pointer coroutine is cancelled.
            onPlaybackStatus(!isPointerActive(event))
        }
    }
}
