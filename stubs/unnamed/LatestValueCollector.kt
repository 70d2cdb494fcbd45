// Stand-in for the collector inside kotlinx.coroutines' transformLatest: each upstream value cancels
// the transform still running for the previous one and starts the transform of the new one.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LatestValueCollector(
    /** The job of the transform now running, shared over the values. */
    val latest: Ref.ObjectRef<Any?>,
    val scope: CoroutineScope,
    val entry: TransformLatestFlow,
    val collector: ValueCollector,
    /** The compiled collector's kind; 0 is this one. */
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val previous = latest.element as Job?
        if (previous != null) {
            previous.cancel(CancellationException("Child of the scoped flow was cancelled"))
            previous.join()
        }
        latest.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            SourceCollector(0, entry, collector, value).invoke(this)
        }
    }
}
