// Stand-in for kotlinx.coroutines' Flow.collect under a renamed holder, called with the caller's continuation (EventChannel.collect).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object qw3 {
    /** flow.collect(collector) for a hand-written state machine: COROUTINE_SUSPENDED or Unit. */
    @JvmStatic
    fun l(flow: Flow<*>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        EventChannel.collect(flow, collector, continuation)
}
