/*
 * Restricted suspend lambda for pointer gesture detection, with two modes picked by constructor
 * and stored in kind. Kind 0 waits up to millis for a pointer change through withTimeoutOrNull and
 * reports Drag, Up or Cancel. Kind 1 waits for a further pointer down at least 40 ms after the
 * captured down and returns that change. p copies the mode's captured value into a new instance
 * and stores the PointerEventHandlerCoroutine in receiver, which invokeSuspend reads back both on
 * the first run and on resume.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

class DragGestureHandler : RestrictedSuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label = false

    @JvmField
    var receiver: Continuation<*>? = null

    @JvmField
    val kind: Byte

    /**
     * Timeout in kind 0; in kind 1 it is reused to keep the minimum uptime across a suspension.
     */
    @JvmField
    var millis: Long = 0L

    /**
     * The offset LongRef for kind 0, the first down change for kind 1.
     */
    @JvmField
    val captured: Any?

    constructor(down: PointerInputChange, continuation: Continuation<*>) : super(continuation) {
        kind = 1
        captured = down
    }

    constructor(timeout: Long, offset: LongRef, continuation: Continuation<*>) : super(continuation) {
        kind = 0
        millis = timeout
        captured = offset
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val scope = o as PointerEventHandlerCoroutine
        val continuation = o1 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (p(continuation, scope) as DragGestureHandler).invokeSuspend(unit)
            else -> (p(continuation, scope) as DragGestureHandler).invokeSuspend(unit)
        }
    }

    override fun p(ze: Continuation<*>, o: Any?): Continuation<*> {
        val captured = this.captured
        return when (kind.toInt()) {
            0 -> {
                val handler = DragGestureHandler(this.millis, captured as LongRef, ze)
                handler.receiver = o as Continuation<*>
                handler
            }
            else -> {
                val handler = DragGestureHandler(captured as PointerInputChange, ze)
                handler.receiver = o as Continuation<*>
                handler
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val captured = this.captured
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                val offset = captured as LongRef
                val label = this.label
                val scope: PointerEventHandlerCoroutine
                if (label) {
                    if (!label) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = receiver as PointerEventHandlerCoroutine
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = receiver as PointerEventHandlerCoroutine
                    val timeout = this.millis
                    val block = PointerInputBlock(offset, 28)
                    receiver = scope
                    this.label = true
                    // A null result falls through to the Up or Cancel check below, the same as a
                    // change arriving with the marker offset.
                    val change = PointerScopes.withTimeoutOrNull(scope, timeout, block, this)
                    if (change == suspended) {
                        return suspended
                    }
                    result = change
                }
                // a change arrived in time and the packed offset is not the unspecified marker
                if ((result as PointerInputChange?) != null &&
                    (offset.element and 0x7fffffff7fffffffL) != 9205357640488583168L
                ) {
                    GestureResult.Drag
                } else {
                    // Only the first change of the current event is checked: a lift of that
                    // pointer is consumed and reported as Up, and anything else cancels.
                    val change = Lists.first(scope.node.currentEvent.changes) as PointerInputChange
                    if (PointerChanges.changedToUp(change)) {
                        change.consume()
                        GestureResult.Up
                    } else {
                        GestureResult.Cancel
                    }
                }
            }
            else -> {
                val label = this.label
                var minUptime: Long
                val scope: PointerEventHandlerCoroutine
                var change: PointerInputChange
                if (label) {
                    if (!label) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the minimum saved in millis is restored. The resumed change is
                    // returned if it is late enough; otherwise the loop waits again.
                    minUptime = this.millis
                    scope = receiver as PointerEventHandlerCoroutine
                    ResultKt.throwOnFailure(result)
                    change = result as PointerInputChange
                    if (change.uptimeMillis >= minUptime) {
                        return change
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = receiver as PointerEventHandlerCoroutine
                    val upTime = (captured as PointerInputChange).uptimeMillis
                    scope.viewConfiguration()
                    // a second down only counts once 40 ms have passed since the first one
                    minUptime = 40L + upTime
                }
                // Example: a first down at uptime 1000 gives minUptime 1040, so a down at 1020 is
                // skipped and one at 1050 is returned.
                do {
                    receiver = scope
                    // Saved before each await because the locals are lost when awaitFirstDown
                    // suspends.
                    this.millis = minUptime
                    this.label = true
                    val next = TapGestures.awaitFirstDown(scope, this, 3)
                    if (next == suspended) {
                        return suspended
                    }
                    change = next as PointerInputChange
                } while (change.uptimeMillis < minUptime)
                change
            }
        }
    }
}
