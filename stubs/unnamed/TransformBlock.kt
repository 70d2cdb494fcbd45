// Stand-in for kotlinx.coroutines' sharing transform: for each subscriber count, the command the
// start strategy gives for it goes downstream.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
class TransformBlock(val started: e24?, completion: Continuation<*>?) {
    /** Emits the command for count (START when no strategy is given). */
    suspend fun run(collector: FlowCollector<Any?>, count: Int) {
        collector.emit(started?.command(count) ?: kotlinx.coroutines.flow.SharingCommand.START)
    }
}
