// Stand-in for kotlinx.coroutines' ChannelFlowTransformLatest under its renamed name: ForwardingFlow
// is that operator; transform runs its block on one upstream value.
package unnamed

typealias TransformLatestFlow = ForwardingFlow

/** Runs the operator's transform block with the downstream collector and one upstream value. */
@Suppress("UNCHECKED_CAST")
suspend fun ForwardingFlow.transform(collector: ValueCollector, value: Any?) {
    (block as suspend (ValueCollector, Any?) -> Unit)(collector, value)
}
