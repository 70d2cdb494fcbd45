/*
 * Runs one JobBody on the host's runner at default priority, tied to the calling scope's job,
 * while host.isRunning is true. Whether it finishes or throws, the flags are cleared and pending
 * requests cancelled afterwards; only a normal finish resumes them all first.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal class ChatSyncJob(
    private val host: ContentInViewHost,
    private val handler: ZeroAnimator,
    private val reporter: ErrorReporter,
    private val timeoutMs: Long
) {

    suspend fun run(scope: CoroutineScope) {
        val requests = host.requests
        val job = scope.coroutineContext.job
        try {
            host.isRunning = true

            val body = JobBody(handler, host, reporter, timeoutMs, job, null)
            host.runner.execute(ExecutionPriority.Default, body)

            requests.resumeAll()
        } catch (e: CancellationException) {
            host.isRunning = false
            requests.cancelAll(e)
            host.isTracking = false
            throw e
        } catch (t: Throwable) {
            host.isRunning = false
            requests.cancelAll(null)
            host.isTracking = false
            throw t
        }
        host.isRunning = false
        requests.cancelAll(null)
        host.isTracking = false
    }
}
