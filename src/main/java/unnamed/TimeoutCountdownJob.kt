package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits out a chat timeout of the given seconds, then lifts it in the room (which posts the
 * "timeout lifted" notice). The room keeps the job so a new ban or timeout cancels it.
 */
@Suppress("UNUSED_PARAMETER")
fun TimeoutCountdownJob(seconds: Int, room: ChatRoom, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    delay(seconds * 1000L)
    room.updateBanState()
}
