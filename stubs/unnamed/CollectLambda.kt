// Stand-in for the Compose runtime's collectAsState pieces (produceState) by kind: 7 is the producer,
// which collects the flow (target) into the state it is given; 1 is the LaunchedEffect body, which
// runs the producer (target) on the state (state) for as long as the effect lives.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

class CollectLambda(
    val target: Any?,
    val state: Any?,
    val continuation: Any?,
    val kind: Byte,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { run(receiver) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(receiver: Any?) {
        if (kind.toInt() == 7) {
            val tracked = receiver as MutableState2
            (target as Flow<Any?>).collect { tracked.value = it }
        } else {
            val producer = target as SuspendFunction
            collectInto(producer, state)
        }
    }

    private suspend fun collectInto(producer: SuspendFunction, state: Any?) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> producer.invoke(state, cont) }
    }
}
