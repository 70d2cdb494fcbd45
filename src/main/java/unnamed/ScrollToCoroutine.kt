package unnamed

class ScrollToCoroutine(val target: ScrollController, val index: Int, val mode: Byte) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the pager's accessibility actions build (state, index, no completion yet, mode). */
    constructor(cursor: PagedCursor, index: Int, completion: kotlin.coroutines.Continuation<*>?, mode: Byte) :
        this(cursor as PagerModel, index, mode)

    /** Launched in a scope: the scroll runs as invoke(). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        when (mode.toInt()) {
            0 -> {
                // Waits for layout so itemIndexFor maps index against laid-out items before the
                // jump.
                target.awaitLayout()
                target.scrollTo(target.itemIndexFor(index), 0.0f, true)
            }
            else -> ScrollHelper.scrollToIndexSmooth(target, index)
        }
        return Unit
    }
}
