package unnamed

/**
 * kind 0 suspends while collecting API client events, and any other kind runs a single
 * refresh(false).
 */
class EmoteCatalogRefresher(val kind: Byte, val manager: StateFlowSource) {
    suspend fun invoke() {
        when (kind.toInt()) {
            0 -> refreshFirst()
            else -> refreshSecond()
        }
    }

    suspend fun refreshSecond() {
        manager.refresh(false)
    }

    // Forwards the API client's events to a callback bound to the manager
    suspend fun refreshFirst()
    {
        val action = ManagerCallback(manager, 14)
        ApiClient.getInstance().events.collect(CollectorAdapter(ValueHolder(), action, 3))
    }
}
