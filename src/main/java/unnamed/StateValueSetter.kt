package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Launch block that puts [value] into [sink] when it runs (after the launch dispatches it). */
class StateValueSetter(
    completion: Continuation<*>?,
    private val sink: tq2<Any?>,
    private val value: Any?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { sink.value = value }.startCoroutineUninterceptedOrReturn(completion)
}
