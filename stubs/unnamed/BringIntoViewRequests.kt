// Stand-in for the Compose foundation's BringIntoViewRequestPriorityQueue: the callers waiting for
// their rectangle to come into view, resumed once it has or cancelled with the animation.
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BringIntoViewRequests {
    /** The waiting requests, oldest first. */
    val waiting = ArrayList<CancellableContinuation<Unit>>()

    /** resumeAndRemoveAll: every waiting request is done. */
    fun resumeAll() {
        val done = ArrayList(waiting)
        waiting.clear()
        for (request in done) {
            request.resume(Unit)
        }
    }

    /** cancelAndRemoveAll: every waiting request fails with cause (plain cancellation when null). */
    fun cancelAll(cause: Throwable?) {
        val dropped = ArrayList(waiting)
        waiting.clear()
        for (request in dropped) {
            request.cancel(cause)
        }
    }
}
