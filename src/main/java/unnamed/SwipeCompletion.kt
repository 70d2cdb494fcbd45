package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A swipe up on the player that went far or fast enough: the player goes fullscreen, and the sheet,
 * still shifted by the finger, is put back at rest after timeoutMs.
 */
fun completeSwipe(session: StreamPresenter, motion: SheetMotion, scope: CoroutineScope, timeoutMs: Long) {
    session.fullscreen.value = true
    scope.launch {
        delay(timeoutMs)
        motion.settle()
    }
}
