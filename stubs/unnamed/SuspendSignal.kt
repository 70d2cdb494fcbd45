// Stand-in for kotlinx.coroutines' AbortFlowException (internal there): the cancellation a collector
// throws to stop a flow once it has the value it needs, carrying that collector as its owner.
package unnamed

import kotlinx.coroutines.CancellationException

class SuspendSignal(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    // Thrown only for control flow, so the stack trace is not filled.
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
