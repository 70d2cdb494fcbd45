// Stand-in for the Compose foundation's scrolling logic as a bring-into-view job runs through it: one
// scroll at a time over a scroll scope; an equal or higher priority cancels the one holding it.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class ScrollRunner(val scope: ScrollScope) {
    private var holder: Job? = null
    private var holderPriority = ScrollPriority.Default

    /** scroll(priority, block): block scrolls through scope while it holds the runner. */
    suspend fun execute(priority: ExecutionPriority, block: suspend (ScrollScope) -> Unit) = coroutineScope {
        val previous = holder
        if (previous != null && previous.isActive && priority < holderPriority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        previous?.cancel()
        previous?.join()
        val own = coroutineContext[Job]
        holder = own
        holderPriority = priority
        try {
            block(scope)
        } finally {
            if (holder === own) holder = null
        }
    }
}
