package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The log lookup's query of every host at once (UserBatchFetchJob): each host's answer is added to
 * results, and the wait ends when all answered or, once one gave lines, after timeout seconds.
 * before is the time the lines are wanted for. completion is the compiled lambda's.
 */
class QueryHostsBlock(
    val hosts: List<String>,
    val results: ArrayList<Pair<String, LogResult>>,
    val timeout: Double,
    val channel: String,
    val userId: String,
    val to: String,
    val before: Double,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        UserBatchFetchJob(ArrayList(hosts), results as ArrayList<Pair<String, Any?>>, timeout, channel, userId, to, before)
            .execute(scope)
    }
}
