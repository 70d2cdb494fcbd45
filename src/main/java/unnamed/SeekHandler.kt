package unnamed

/** Moves the request's scrollable by each seek action's distance and keeps the total. */
class SeekHandler {
    var total = 0f

    fun seek(action: SeekAction) {
        val state = action.request.state ?: return
        total += state.scrollBy(action.delta())
    }
}
