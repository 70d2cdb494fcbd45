// Stand-in for the Compose foundation's stopScroll of a pager state: the suspending part, which
// Java cannot declare.
package unnamed

import kotlinx.coroutines.cancelAndJoin

/** stopScroll: the scroll running now is cancelled and waited for. */
suspend fun SliderState.awaitSync() {
    syncCheck.job?.cancelAndJoin()
}
