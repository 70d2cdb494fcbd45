package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * A batch of lookups run side by side, at most as many at once as the limiter lets (kind 25: each
 * channel's viewer count, null for a channel that is not live or not found), as (id, count) pairs
 * in the order of the ids.
 */
class BatchTask(
    private val ids: List<*>,
    private val limiter: Semaphore,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    /** As a launched block: runs the batch in the scope it is given. */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run(scope: CoroutineScope): List<ValuePair> =
        ids.map { id ->
            scope.async {
                limiter.withPermit {
                    val profile = HttpClient.fetchUserInfo(id as String)
                    ValuePair(id, profile?.takeIf { it.isLive }?.viewers?.toLong())
                }
            }
        }.awaitAll()
}
