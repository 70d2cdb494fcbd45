// Stand-in for the Compose foundation's PagerState: the pager's current page and offset fraction in
// snapshot state (so that what reads them is composed again), the number of pages, and the scroll
// that one caller at a time holds (see PagerScrolling). No pixels: a scroll lands on its page.
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

/** The pager state under the name the scroll-to-page callers give it. */
typealias ScrollController = PagerModel

/** The same pager state as PagerState (its Java callers' name), with the page in snapshot state. */
class PagerModel(initialPage: Int, private val pages: () -> Int) : PagerState(initialPage, 0f, pages), PagedCursor {
    private val page = mutableIntStateOf(initialPage)
    private val offsetFraction = mutableFloatStateOf(0f)

    /** The scroll that holds the pager now, and its priority (see PagerScrolling.scroll). */
    internal var holder: Job? = null
    internal var holderPriority: ScrollPriority = ScrollPriority.Default

    fun currentPage(): Int = page.intValue

    override fun getCurrentPage(): Int = page.intValue

    override fun getCurrentPageOffsetFraction(): Float = offsetFraction.floatValue

    fun currentPageOffsetFraction(): Float = offsetFraction.floatValue

    fun pageCount(): Int = pages()

    /** canScrollForward of the accessibility actions: a page after this one. */
    override fun hasNext(): Boolean = currentPage() + 1 < pageCount()

    /** canScrollBackward of the accessibility actions: a page before this one. */
    override fun hasPrevious(): Boolean = currentPage() > 0

    /** The page shown, as the accessibility actions read it. */
    override fun getIndex(): Int = currentPage()

    /**
     * awaitScrollDependencies: waits for the next frame, when the pages composed so far are laid
     * out; without a frame clock there is no later layout to wait for.
     */
    suspend fun awaitLayout() {
        if (coroutineContext[MonotonicFrameClock] != null) {
            withFrameNanos { }
        }
    }

    /** coerceInPageRange: index as a page that exists (0 with no pages). */
    fun itemIndexFor(index: Int): Int = index.coerceIn(0, maxOf(pageCount() - 1, 0))

    /** snapToItem: the page and how far past it the pager rests, at once. */
    fun scrollTo(index: Int, fraction: Float, forceRemeasure: Boolean) {
        page.intValue = index
        offsetFraction.floatValue = fraction
    }
}
