package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected value on to the receiver (none: the value is dropped). */
class CollectorLambda(private val receiver: ValueReceiver?, private val caseId: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        receiver?.receive(value)
    }
}
