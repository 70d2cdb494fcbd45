package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The hover node as its enter/exit job holds it. */
typealias PlaybackCache2 = EmoteOverlayService

/** openSession, started by a hand-written coroutine with itself as continuation: COROUTINE_SUSPENDED or Unit. */
@Suppress("UNCHECKED_CAST")
fun PlaybackCache2.load(continuation: Continuation<*>): Any? =
    (suspend { openSession() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** closeSession, started the same way. */
@Suppress("UNCHECKED_CAST")
fun PlaybackCache2.reload(continuation: Continuation<*>): Any? =
    (suspend { closeSession() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
