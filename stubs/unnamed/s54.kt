// Stand-in for the Compose UI toolkit's AwaitPointerEventScope under its obfuscated name: the same
// interface, whose awaitPointerEvent the short-named callers call a.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias s54 = AwaitPointerEventScope

/** awaitPointerEvent: the next pointer event that reaches the node in the pass. */
suspend fun s54.a(pass: l83): k83 = awaitPointerEvent(pass)

/** a as hand-written state machines call it, with their own continuation: the event, or the suspended marker. */
@JvmName("awaitPointerEventFromStateMachine")
@Suppress("UNCHECKED_CAST")
fun s54.a(pass: l83, continuation: Continuation<*>): Any? =
    suspend { awaitPointerEvent(pass) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
