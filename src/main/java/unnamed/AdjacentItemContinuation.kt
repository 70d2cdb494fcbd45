package unnamed

import kotlinx.coroutines.CoroutineScope

class AdjacentItemContinuation(
    private val model: PagerModel,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the pager's accessibility actions build (state, no completion yet, kind). They
     * number the directions the other way round (0 forward after hasNext, 1 backward after
     * hasPrevious), so those two kinds are swapped here.
     */
    constructor(cursor: PagedCursor, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(cursor as PagerModel, if (kind == 0.toByte()) 1 else if (kind == 1.toByte()) 0 else kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                // On the first or last page nothing scrolls.
                if (model.currentPage() - 1 >= 0) {
                    PagerScrolling.animateScrollToPage(model, model.currentPage() - 1)
                }
            }
            1.toByte() -> {
                if (model.currentPage() + 1 < model.pageCount()) {
                    PagerScrolling.animateScrollToPage(model, model.currentPage() + 1)
                }
            }
            else -> {
                PagerScrolling.scroll(model, ScrollPriority.Default, GroupConfig(2, null, 11))
            }
        }
    }
}
