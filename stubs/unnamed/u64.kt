// Stand-in for the Compose foundation's awaitFirstDown and waitForUpOrCancellation under their
// obfuscated holder, as hand-written state machines call them with their own continuation: the
// change as r83 (id, position, pressed, type), or the suspended marker.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown as firstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object u64 {
    private fun changeOf(change: PointerInputChange): r83 = r83(change.id, change.position, change.pressed, change.type)

    /** awaitFirstDown(requireUnconsumed = false)$default (defaults bit 2: the Main pass). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(scope: AwaitPointerEventScope, continuation: Continuation<*>, defaults: Int): Any? =
        suspend { changeOf(scope.firstDown(false, PointerPass.Main)) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** waitForUpOrCancellation(pass): the up change, or null when the press was cancelled. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(scope: AwaitPointerEventScope, pass: PointerPass, continuation: Continuation<*>): Any? =
        suspend { scope.waitForUpOrCancellation(pass)?.let { changeOf(it) } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** awaitFirstDown(): the first unconsumed down of a pointer, in the Main pass. */
    suspend fun b(scope: AwaitPointerEventScope): r83 = changeOf(scope.firstDown(true, PointerPass.Main))
}
