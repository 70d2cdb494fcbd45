// Stand-in for the Compose UI toolkit's PointerEventHandlerCoroutine: one pointer-input handler's
// scope and continuation; its awaitPointerEvent waits until the node offers an event in the pass.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class PointerEventHandlerCoroutine(
    @JvmField val node: PointerInputNode,
    private val completion: Continuation<Any?>,
) : PointerScope, Continuation<Any?> {
    private var awaiter: CancellableContinuation<PointerEvent>? = null
    private var awaitPass = PointerEventPass.Main

    override val context: CoroutineContext
        get() = completion.context

    /** The handler finished: its result goes to whoever started it. */
    override fun resumeWith(result: Result<Any?>) {
        completion.resumeWith(result)
    }

    override val size: Long
        get() = node.size

    override val viewConfiguration: ViewConfiguration
        get() = node.viewConfiguration

    /** viewConfiguration as compiled handlers call it. */
    fun viewConfiguration(): ViewConfiguration = node.viewConfiguration

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        suspendCancellableCoroutine { continuation ->
            awaitPass = pass
            awaiter = continuation
        }

    /**
     * Runs block in this scope for at most timeMillis; null when the time ran out first. A wait for
     * an event that the time cut short is forgotten.
     */
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend PointerEventHandlerCoroutine.() -> T): T? =
        try {
            kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block() }
        } finally {
            awaiter = null
        }

    /** The node dispatches event in pass: it becomes the current event, and a handler waiting for that pass gets it. */
    fun offerPointerEvent(event: PointerEvent, pass: PointerEventPass) {
        node.currentEvent = event
        val waiting = awaiter ?: return
        if (pass != awaitPass) return
        awaiter = null
        waiting.resume(event)
    }
}
