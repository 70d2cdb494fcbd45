// Stand-in for the Compose foundation's bring-into-view animation body: scrolls the content by what
// the host still has to bring into view and resumes the requests now in view. No frames are drawn
// here, so the whole distance goes in one step; what the scroll does not take cancels the job, as the
// toolkit does when scrolling stops short.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

internal class JobBody(
    val animation: ZeroAnimator,
    val host: ContentInViewHost,
    val spec: ErrorReporter,
    val timeoutMs: Long,
    val job: Job,
    completion: Continuation<*>?,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        animation.currentValue = host.pendingDelta
        val consumed = scope.scrollBy(host.pendingDelta)
        host.pendingDelta -= consumed
        animation.currentValue = host.pendingDelta
        if (abs(host.pendingDelta) >= 0.5f) {
            job.cancel(CancellationException("Scroll animation cancelled because scroll was not consumed (${host.pendingDelta} px left)"))
            return
        }
        host.requests.resumeAll()
    }
}
