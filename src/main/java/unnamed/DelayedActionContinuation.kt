package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedActionContinuation(
    private val model: ChatRoom,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 0 to 11 each collect one flow into its own collector id. Kinds 9 and 10 collect
        // the same flow with different collectors.
        when (kind) {
            0.toByte() -> EventChannel.collect(Lazies.sessionMonitor().state, ChatRoomCollector(model, 1))
            1.toByte() -> EventChannel.collect(GlobalEvents.updates, ChatRoomCollector(model, 2))
            2.toByte() -> EventChannel.collect((ChatPreferences.deferred.value as ChatPreferences).changes, ChatRoomCollector(model, 3))
            3.toByte() -> EventChannel.collect(SubscriptionBadgeManager.lazyInstance.value.badgeUpdates, ChatRoomCollector(model, 0))
            4.toByte() -> EventChannel.collect(PresenceTracker.instance().presence, ChatRoomCollector(model, 4))
            5.toByte() -> EventChannel.collect(ChatUtils.instance().selection, ChatRoomCollector(model, 5))
            6.toByte() -> EventChannel.collect(ChatUtils.instance().updates, ChatRoomCollector(model, 6))
            7.toByte() -> EventChannel.collect(ComposeUtils2.instance().inputState, ChatRoomCollector(model, 7))
            8.toByte() -> EventChannel.collect(ComposeUtils2.instance().composeState, ChatRoomCollector(model, 8))
            9.toByte() -> EventChannel.collect(MirrorController.state, ChatRoomCollector(model, 9))
            10.toByte() -> EventChannel.collect(MirrorController.state, ChatRoomCollector(model, 10))
            11.toByte() -> EventChannel.collect(NetworkMonitor.status, ChatRoomCollector(model, 11))
            12.toByte() -> {
                delay(10000L)
                // After ten seconds the ban is cleared only if it is still active.
                if (model.banStatus is RoomBanState.Lifted) {
                    model.banState.value = RoomBanState.None
                }
            }
            13.toByte() -> {
                delay(5000L)
                model.retryHistory()
            }
            14.toByte() -> {
                delay(1000L)
                model.historyLoaded = false
                // The held notice is removed in any case, but it is shown only when suspendCount
                // is zero. Otherwise it is dropped.
                val item = model.savedPreview
                if (item != null) {
                    model.savedPreview = null
                    if (model.viewerCount == 0) {
                        model.lastMessageState.value = item
                    }
                }
            }
            15.toByte() -> {
                model.loadHistory()
            }
            16.toByte() -> {
                delay(6000L)
                model.flushDeferred()
            }
            else -> {
                // Any other kind refreshes without force, so a list fetched in the last five
                // minutes is reused.
                if (model.isModerator) {
                    (ModeratorCache.deferred.value as ModeratorCache).refreshModeratorsLocked(false)
                }
            }
        }
    }
}
