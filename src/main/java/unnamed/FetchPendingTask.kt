package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Kind 6: runs one queued action, then the next one in the queue. */
class FetchPendingTask(
    private val action: PendingAction,
    private val cache: ModeratorCache,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : SuspendFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        check(kind == 6) { "FetchPendingTask kind $kind has no body yet" }
        action.invoke()
        cache.processNextPending()
        return Unit
    }
}
