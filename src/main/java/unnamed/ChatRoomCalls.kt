package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * timeoutUser as a hand-written state machine calls it, passing its own continuation: the error
 * text (null when the mute went through), or COROUTINE_SUSPENDED while the request runs.
 */
@Suppress("UNCHECKED_CAST")
fun ChatRoom.mute(message: ChatMessage?, seconds: Int, reason: String?, continuation: Continuation<*>): Any? =
    suspend { timeoutUser(message!!, seconds, reason) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
