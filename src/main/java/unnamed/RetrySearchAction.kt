package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The GIF picker's retry: kind 0 (nothing shown) starts the search over, kind 1 (an error under
 * the results) clears the error and asks for the next page again.
 */
class RetrySearchAction(
    private val scope: CoroutineScope,
    private val controller: GifSearchController,
    private val kind: Byte,
) : hb1<Any?> {
    override fun a(): Any? {
        scope.launch {
            if (kind.toInt() == 0) {
                controller.reset()
            } else {
                controller.errorMessage.value = null
                controller.loadMoreIfNeeded()
            }
        }
        return Unit
    }
}
