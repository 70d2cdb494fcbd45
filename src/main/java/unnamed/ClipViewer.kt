package unnamed

import kotlinx.coroutines.delay

/**
 * The clip viewer, what a clip link opens (DirectSource): the clip's best quality plays in a player
 * of its own while the chat of its broadcast replays along with it.
 */
class ClipViewer(@JvmField val source: DirectSource) {
    @JvmField val comments = CommentLoader()
    @JvmField val failed = MutableValue(false)
    // The clip once its details came (its card reads them, the copy action takes it).
    @JvmField val clip = MutableValue(null)
    // Set for a while after the link was copied.
    @JvmField val copied = MutableValue(false)
    @JvmField val player = PlayerEngine(PlayerBuilder(AppContextProvider.getAppContext()).also { it.built = true })

    /**
     * Loads the clip and plays it, then keeps its chat at the player's time until the caller stops
     * it; the player goes with the viewer.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        try {
            fetchPages(source.slug, Callback { play(); Unit }, comments, failed as tq2<Boolean>, clip as tq2<Any?>)
            val time = DispatchLambda(comments, 5.toByte())
            while (true) {
                time.emit(player.currentPosition / 1000f)
                delay(250)
            }
        } finally {
            player.release()
        }
    }

    // Qualities are labelled by their height ("1080"): the tallest plays.
    private fun play() {
        val best = (clip.value as Clip).formats.maxByOrNull { it.first.toIntOrNull() ?: 0 } ?: return
        player.setMediaItem(MediaEntry.fromUri(best.second))
        player.prepare()
        player.play()
    }
}
