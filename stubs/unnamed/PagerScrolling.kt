// Stand-in for the Compose foundation's pager scrolling (PagerState.scroll, animateScrollToPage):
// one scroll holds a pager at a time, as MutatorMutex lets it; no pixels, so a page scroll lands.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/** The pager scrolling under the name the scroll-to-page callers give it. */
typealias ScrollHelper = PagerScrolling

object PagerScrolling {
    /**
     * Runs block holding model: a holder of a lower or equal priority is cancelled first, a higher
     * one makes this scroll fail as cancelled.
     */
    suspend fun scroll(model: PagerModel, priority: ScrollPriority, block: suspend (PagerModel) -> Unit) =
        coroutineScope {
            val previous = model.holder
            if (previous != null && previous.isActive && priority < model.holderPriority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            previous?.cancel()
            previous?.join()
            val own = coroutineContext[Job]
            model.holder = own
            model.holderPriority = priority
            try {
                block(model)
            } finally {
                if (model.holder === own) model.holder = null
            }
        }

    /** animateScrollToPage: moves model to page (kept in range) while holding it. */
    suspend fun animateScrollToPage(model: PagerModel, page: Int) =
        scroll(model, ScrollPriority.Default) { it.scrollTo(it.itemIndexFor(page), 0f, true) }

    /** animateScrollToPage under the name ScrollToCoroutine calls it by. */
    suspend fun scrollToIndexSmooth(model: PagerModel, page: Int) = animateScrollToPage(model, page)
}
