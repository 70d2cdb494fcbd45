// Stand-in for the Compose UI toolkit's PointerInputScope: where a pointer-input handler of a node
// runs, awaiting the pointer events that reach the node.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A handler's blocks run with the scope itself as the place they await events (see Preconditions2.invokeBlock). */
interface PointerScope : AwaitPointerEventScope {
    /** The platform's touch settings of the node (touch slop, long-press timeout). */
    val viewConfiguration: ViewConfiguration

    /** awaitFirstDown under the name some handlers call it by. */
    suspend fun awaitDown(requireUnconsumed: Boolean, pass: PointerPass): PointerInputChange =
        awaitFirstDown(requireUnconsumed, pass)

    /** waitForUpOrCancellation under the name some handlers call it by. */
    suspend fun awaitUp(pass: PointerPass): PointerInputChange? = waitForUpOrCancellation(pass)

    /** awaitPointerEvent under the name some handlers call it by. */
    suspend fun awaitEvent(pass: PointerPass): PointerEvent = awaitPointerEvent(pass)
}

/** awaitEvent as hand-written state machines call it, with their own continuation: the event, or the suspended marker. */
@JvmName("awaitEventFromStateMachine")
@Suppress("UNCHECKED_CAST")
fun PointerScope.awaitEvent(pass: PointerPass, continuation: Continuation<*>): Any? =
    suspend { awaitPointerEvent(pass) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
