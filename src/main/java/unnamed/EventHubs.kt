package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The event client under the name the moderator cache reaches it by. */
object EventHubs {
    @JvmStatic
    fun eventHub(): EventTarget = EventTarget.SHARED_LOGGER.value as EventTarget
}
