package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Asks every host at once for the user's lines up to `to` and adds each host's answer to
 * results. A host that does not answer within timeout seconds counts as failed. before is the
 * time the lines are wanted for; LogFetcher filters by it once all hosts answered. completion is
 * the compiled lambda's.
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

    override suspend fun invoke(scope: CoroutineScope) {
        for (host in hosts) {
            scope.launch {
                val answer = withTimeoutOrNull((timeout * 1000.0).toLong()) {
                    LogFetcher.fetchMessages(host, channel, userId, to)
                } as? LogResult ?: LogsFailed
                // The launched fetches may finish on several threads at once.
                synchronized(results) { results.add(host to answer) }
            }
        }
    }
}
