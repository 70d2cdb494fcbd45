/*
 * Builds a ContextCollector from the flow and the calling scope's coroutine context, then runs the
 * block with it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SubscribeContinuation(
    val block: suspend (ContextCollector) -> Unit,
    val flow: tq2<Any?>,
    val kind: Byte
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val collector = ContextCollector(flow, scope.coroutineContext)
        block.invoke(collector)
    }
}
