package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One step of an animated value's effect (kind 1): the handler animates to the received target
 * with the spec held in specState, then the listener held in listenerState hears the value reached.
 */
class EventHandlerLambda(
    private val target: Any?,
    private val handler: ClickHandler?,
    private val specState: MutableValue?,
    private val listenerState: MutableValue?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val animatable = handler ?: return
        // A target the value already has needs no animation and no report.
        if (target == animatable.getValue()) return
        animatable.animateTo(target, specState?.value as n61)
        @Suppress("UNCHECKED_CAST")
        (listenerState?.value as Function1<Any?, Any?>?)?.invoke(animatable.getValue())
    }
}
