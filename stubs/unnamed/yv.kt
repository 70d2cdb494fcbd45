// Stand-in for kotlinx.coroutines' ChannelFlowTransformLatest under its obfuscated name: the
// subscriber counts transformed into commands, a new count cancelling the transform of the last.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class yv(
    transform: TransformBlock,
    counts: Flow<Int>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
) : Flow<Any?> by commands(transform, counts).buffer(capacity, overflow).flowOn(context)

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
private fun commands(transform: TransformBlock, counts: Flow<Int>): Flow<Any?> =
    counts.transformLatest { count -> transform.run(this, count) }
