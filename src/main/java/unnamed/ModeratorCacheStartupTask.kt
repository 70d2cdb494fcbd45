/*
 * Starts the moderator cache's refresh, with false, inside the caller's continuation, and returns
 * its result or the suspension marker.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Kind 0, at start: the moderated channels are loaded for the signed-in account. */
class ModeratorCacheStartupTask(
    private val cache: ModeratorCache,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Only kind 0 has a body; any other kind throws IllegalStateException before the refresh
        // starts.
        check(kind == 0) { "ModeratorCacheStartupTask kind $kind has no body yet" }
        return (suspend { cache.refreshModeratorsLocked(false) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
