// Stand-in for kotlinx.coroutines' MutableSharedFlow under a renamed name: hands on to a real one,
// with the non-suspending send callers name emitValue.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class EventChannel(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    companion object {
        /** flow.collect(collector) as callers name it: until the flow ends (a shared one never does). */
        @Suppress("UNCHECKED_CAST")
        suspend fun collect(flow: Flow<*>, collector: FlowCollector<Any?>) = (flow as Flow<Any?>).collect(collector)

        /** The same for a hand-written state machine that passes itself: COROUTINE_SUSPENDED or Unit. */
        @Suppress("UNCHECKED_CAST")
        @JvmName("collectResuming")
        fun collect(flow: Flow<*>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
            (suspend { collect(flow, collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** tryEmit: false only when a buffer that suspends is full. */
    fun emitValue(value: Any?): Boolean = flow.tryEmit(value)

    /** The same send under the name other callers use. */
    fun r(value: Any?): Boolean = flow.tryEmit(value)

    /** And under the name the playback tracker's queue is fed by. */
    fun send(value: Any?): Boolean = flow.tryEmit(value)

    /** collect(collector) under its obfuscated name: a shared flow's collection never ends. */
    suspend fun l(collector: FlowCollector<Any?>): Nothing = flow.collect(collector)

    /** A new channel over its own shared flow (64 values buffered). */
    constructor() : this(MutableSharedFlow(extraBufferCapacity = 64))
}
