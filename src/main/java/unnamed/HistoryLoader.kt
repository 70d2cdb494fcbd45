package unnamed

/** Recent chat lines of the channel open in the player. */
object HistoryLoader {
    /** The last limit raw chat lines of the open channel; null with none open or no answer. */
    suspend fun load(limit: Int): List<String>? {
        val channel = (StreamPresenter.lazyInstance.value as StreamPresenter).getChannel() ?: return null
        return RoomManager.registry.fetchHistory(channel, limit, null)
    }
}
