/*
 * Fetches message logs for a list of logins concurrently, with one coroutine per login, and
 * collects each login's result through an unbounded channel into the shared results list until
 * enough has arrived.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class UserBatchFetchJob(
    val logins: ArrayList<String>,
    val results: ArrayList<Pair<String, Any?>>,
    val now: Double,
    val baseUrl: String,
    val sessionId: String,
    val region: String,
    val staleThreshold: Double,
) {
    suspend fun execute(scope: CoroutineScope): Unit? {
        val resultChannel = Channel<Pair<String, Any?>>(Channel.UNLIMITED)

        val userJobs = ArrayList<Job>(logins.size)

        for (login in logins) {
            userJobs.add(
                    scope.launch {
                        resultChannel.send(login to LogFetcher.fetchMessages(login, baseUrl, sessionId, region))
                    }
            )
        }

        var flushJob: Job? = null

        // The loop runs only while results holds fewer entries than there are logins, counting
        // entries added before this call.
        if (results.size < logins.size) {
            while (true) {
                val pair = resultChannel.receive()
                val loginResult = pair.first
                val userData = pair.second
                // A pair with an empty login ends collection early.
                if (loginResult.isEmpty()) {
                    break
                }
                results.add(pair)

                if (userData is LogMessages) {
                    // Example: now 1,000,000 and the last entry below staleThreshold at 500,000
                    // differ by 500,000, within 600,000, so at least 100 such entries stop the
                    // loop.
                    val fetchable = userData.messages.filter { it.second < staleThreshold }
                    val lastFetchedTs = fetchable.lastOrNull()?.second
                    // Enough entries older than the threshold, the newest within ten minutes of now: stop waiting.
                    if (fetchable.size >= 100 &&
                                    lastFetchedTs != null &&
                                    now - lastFetchedTs <= 600_000.0
                    ) {
                        break
                    }
                    if (flushJob == null) {
                        flushJob = scope.launch {
                            ResultWait(resultChannel, now).run()
                        }
                    }
                }

                if (results.size >= logins.size) {
                    break
                }
            }
        }

        // Cancels the fetches still running and the waiter, and returns null when no waiter was
        // started.
        userJobs.forEach(Job::cancel)
        return flushJob?.cancel()
    }
}
