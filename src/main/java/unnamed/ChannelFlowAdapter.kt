/*
 * Wraps a source as a Flow whose collect path is chosen by the kind byte: an upstream Flow,
 * another adapter, or a suspend block that is handed a ChannelCollector bridge.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowAdapter(
    val source: Any?,
    val kind: Byte
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.kind.toInt()) {
            0 -> {
                (source as Flow<Any?>).collect(SwitchableFlowCollector(xg3(), collector, 3))
            }
            1 -> {
                val wrapper = DispatchLambda(collector, 9)
                (source as ChannelFlowAdapter).collect(wrapper)
            }
            else -> {
                val bridge = ChannelCollector(
                    collector,
                    coroutineContext
                )
                try {
                    (this.source as suspend (ChannelCollector) -> Unit).invoke(bridge)
                } finally {
                    // Runs even when the block throws or is cancelled, so the bridge is closed on
                    // every exit from the block.
                    bridge.close()
                }
            }
        }
    }
}
