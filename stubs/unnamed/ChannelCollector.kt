// Stand-in for kotlinx.coroutines' SafeCollector under a renamed name: the collector a flow block
// emits to, handing each value on to the downstream collector until the block has finished.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class ChannelCollector(
    private val collector: FlowCollector<Any?>,
    @JvmField val collectContext: CoroutineContext,
) : FlowCollector<Any?> {
    private var closed = false

    override suspend fun emit(value: Any?) {
        check(!closed) { "Flow collector is used after its flow block has finished" }
        collector.emit(value)
    }

    /** Called once the block returns or fails; later emits are errors, as with SafeCollector. */
    fun close() {
        closed = true
    }
}
