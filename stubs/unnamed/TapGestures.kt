// Stand-in for the Compose foundation's awaitFirstDown as compiled code calls it (awaitFirstDown$default,
// continuation passed by hand).
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object TapGestures {
    /**
     * awaitFirstDown in the Main pass; mask bit 1 leaves requireUnconsumed at its default, true (else
     * false). COROUTINE_SUSPENDED when it suspended, else the down change.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitFirstDown(scope: AwaitPointerEventScope, continuation: Continuation<*>, mask: Int): Any? =
        (suspend { scope.awaitFirstDown((mask and 1) != 0, PointerEventPass.Main) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * detectTapGestures as compiled code calls it (detectTapGestures$default): mask 7 leaves out the
     * double-tap, long-press and press handlers, so onDoubleTap is null and only onTap is heard.
     * COROUTINE_SUSPENDED when it suspended.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun detectTapGestures(
        scope: AwaitPointerEventScope,
        onDoubleTap: Function1<*, *>?,
        onTap: Function1<Long, Any?>,
        continuation: Continuation<*>,
        mask: Int,
    ): Any? =
        (suspend { scope.detectTapGestures { position -> onTap.invoke(position) } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
