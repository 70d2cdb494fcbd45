// Stand-in for the Compose foundation's awaitFirstDown and waitForUpOrCancellation under their
// obfuscated holder, as hand-written state machines call them with their own continuation: the
// change as r83 (id, position, pressed, type), or the suspended marker.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown as firstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
    /** NoPressGesture: the press callback a tap detector gets when none was given; it does nothing, and is told apart by identity. */
    @JvmField
    val a: t84 = object : yb1 {
        override fun d(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
    }

    /** awaitFirstDown(requireUnconsumed, pass): the first down of a pointer in the pass. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(scope: AwaitPointerEventScope, requireUnconsumed: Boolean, pass: l83, continuation: Continuation<*>): Any? =
        suspend { changeOf(scope.firstDown(requireUnconsumed, pass)) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** waitForUpOrCancellation(pass) under the name the tap detector calls it by: hands on to c. */
    @JvmStatic
    fun j(scope: AwaitPointerEventScope, pass: PointerPass, continuation: Continuation<*>): Any? = c(scope, pass, continuation)

    /**
     * launchAwaitingReset(resetJob, block): launches block in scope once the press's reset job has
     * finished, so a press's callbacks run in order after its reset.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(scope: ig0, resetJob: nu1, block: xb1): nu1 {
        val launched: suspend CoroutineScope.() -> Unit = {
            resetJob.join()
            (block as suspend CoroutineScope.() -> Unit)(this)
        }
        return CoroutineLauncher.launch(scope, null, launched as Function2<Any?, Any?, Any?>, 0)
    }
}
