// Stand-in for kotlinx.coroutines' Flow.collect under a renamed name: hands each value of the flow to the collector.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object ValueFlow {
    suspend fun collectInto(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)
}
