/*
 * Runs a GifSearchController action chosen by kind: 0 resets it, 1 clears the error message before
 * loading more, and any other kind only loads more.
 */
package unnamed

class RefreshContinuation(
    val owner: GifSearchController,
    val kind: Byte
) {
    suspend fun run() {
        when (this.kind.toInt()) {
            0 -> {
                owner.reset()
            }
            1 -> {
                owner.errorMessage.value = null
                owner.loadMoreIfNeeded()
            }
            else -> {
                owner.loadMoreIfNeeded()
            }
        }
    }
}
