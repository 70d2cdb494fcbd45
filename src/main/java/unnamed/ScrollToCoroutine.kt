package unnamed

class ScrollToCoroutine(val target: ScrollController, val index: Int, val mode: Byte) {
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
