/*
 * An event handler whose four untyped slots mean different things per mode byte. Mode 0 cancels
 * and joins the previous collector job before starting a new one. Modes 1 and 2 store a response
 * pair or insert text, reset a state, wait 350 ms, then set the visible flag. Mode 3 starts or
 * disposes a layout pass, and any other mode turns press, hover and focus events into counters and
 * view flags. handleResponse and handleText repeat modes 1 and 2 as typed calls.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.da3 as PressCancelEvent
import unnamed.ea3 as PressStartEvent
import unnamed.et1 as UiEvent
import unnamed.fa3 as PressEndEvent
import unnamed.jl1 as HoverStartEvent
import unnamed.kl1 as HoverEndEvent
import unnamed.y71 as FocusGainedEvent
import unnamed.z71 as FocusLostEvent

class FlowCollector2(
    private val visible: Any?,
    private val dataState: Any?,
    private val connectionState: Any?,
    private val scopeOwner: Any?,
    private val mode: Byte
) : EventHandler {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                // In this mode the visible slot holds the reference to the running child job.
                val jobRef = visible as ValueRef
                (jobRef.value as Job?)?.let { job ->
                    job.cancel(ScopedCancellationException("Child of the scoped flow was cancelled", 0))
                    // Joining waits until the old child has fully finished, so two collectors
                    // never run at once.
                    job.join()
                }
                val coroutine = AppUtils2.startCoroutine(
                    dataState as CoroutineScope,
                    null,
                    SourceCollector(connectionState as ForwardingFlow, scopeOwner as EventHandler, value, null),
                    1
                )
                // Stored so the next emission cancels this coroutine in turn.
                jobRef.value = coroutine
                return Unit
            }
            1.toByte() -> {
                val response = value as HttpResponse
                val first = response.first
                val second = response.second
                (dataState as MutableState<Any?>).value = first
                (connectionState as MutableState<Any?>).value = second
                val target = scopeOwner as MutableState<Any?>
                ApiFactory.resetState(target)
                // The visible flag is set only after this 350 ms pause.
                delayAndResume(350L)
                (visible as MutableState<Boolean>).value = true
                return Unit
            }
            2.toByte() -> {
                val text = value as String
                ApiFactory.insertText(dataState as WeakEditInserter, connectionState as MutableState<Any?>, text)
                val target = scopeOwner as MutableState<Any?>
                ApiFactory.resetState(target)
                delayAndResume(350L)
                (visible as MutableState<Boolean>).value = true
                return Unit
            }
            3.toByte() -> {
                val booleanValue = value as Boolean
                val fieldState = connectionState as TextFieldState
                val pass = visible as LayoutPass
                // A false value or a pass that is not ready both lead to disposal.
                if (booleanValue && pass.isReady()) {
                    ChatUiUtils.startLayoutPass(
                        dataState as LayoutRoot,
                        pass,
                        fieldState.currentValue(),
                        scopeOwner as LayoutOptions,
                        fieldState.mapping
                    )
                } else {
                    ChatUiUtils.disposeLayout(pass)
                }
                return Unit
            }
            else -> {
                val event = value as UiEvent
                val focusCount = connectionState as EventCounter
                val hoverCount = dataState as EventCounter
                val pressCount = visible as EventCounter
                // Counts, not booleans, so overlapping interactions work: two press starts and one
                // press end leave 1, still pressed; unlisted events change nothing.
                when (event) {
                    is PressStartEvent -> pressCount.count++
                    is PressEndEvent -> pressCount.count--
                    is PressCancelEvent -> pressCount.count--
                    is HoverStartEvent -> hoverCount.count++
                    is HoverEndEvent -> hoverCount.count--
                    is FocusGainedEvent -> focusCount.count++
                    is FocusLostEvent -> focusCount.count--
                }
                val pressed = pressCount.count > 0
                val hovered = hoverCount.count > 0
                val focused = focusCount.count > 0
                val viewState = scopeOwner as ChatViewState
                // Only a real change of any flag invalidates; a second hover start with the count
                // already 1 leaves hovered true and skips it.
                var invalidate = false
                if (viewState.flagB != pressed) {
                    viewState.flagB = pressed
                    invalidate = true
                }
                if (viewState.flagC != hovered) {
                    viewState.flagC = hovered
                    invalidate = true
                }
                if (viewState.flagD != focused) {
                    viewState.flagD = focused
                    invalidate = true
                }
                if (invalidate) {
                    ColorMath.invalidate(viewState)
                }
                return Unit
            }
        }
    }

    /**
     * Same steps as mode 1 of emit.
     */
    suspend fun handleResponse(response: HttpResponse) {
        val first = response.first
        val second = response.second
        (dataState as MutableState<Any?>).value = first
        (connectionState as MutableState<Any?>).value = second
        val target = scopeOwner as MutableState<Any?>
        ApiFactory.resetState(target)
        delayAndResume(350L)
        (visible as MutableState<Boolean>).value = true
    }

    /**
     * Same steps as mode 2 of emit.
     */
    suspend fun handleText(text: String) {
        ApiFactory.insertText(dataState as WeakEditInserter, connectionState as MutableState<Any?>, text)
        val target = scopeOwner as MutableState<Any?>
        ApiFactory.resetState(target)
        delayAndResume(350L)
        (visible as MutableState<Boolean>).value = true
    }
}
