/*
 * Runs one job for a ChatRoom, chosen by kind, as a suspend block that takes a CoroutineScope.
 * Kinds 0 to 11 each pass a flow or channel to EventChannel.collect, together with a
 * ChatEventHandler bound to the room. Kinds 12 to 16 change room state or reload history, most of
 * them after a fixed delay, and any other kind refreshes the shared moderator list. The secondary
 * constructor ignores the completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedActionContinuation(
    private val model: ChatRoom,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    /** The launch block's form some callers build: (room, completion, kind). */
    constructor(model: ChatRoom, completion: Continuation<*>?, kind: Byte) : this(model, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The handler kind equals this kind only from 4 upward: kinds 0, 1, 2 and 3 pass
            // handler kinds 1, 2, 3 and 0.
            0.toByte() -> EventChannel.collect(BlockListManager.instance.blockedUsers, ChatEventHandler(model, 1))
            1.toByte() -> EventChannel.collect(SettingsManager.lowPowerModeChanged, ChatEventHandler(model, 2))
            2.toByte() -> EventChannel.collect((ChatPreferences.deferred.value as ChatPreferences).changes, ChatEventHandler(model, 3))
            3.toByte() -> EventChannel.collect(SubscriptionBadgeManager.lazyInstance.value.badgeUpdates, ChatEventHandler(model, 0))
            4.toByte() -> EventChannel.collect((EmoteSetStore.deferred.value as EmoteSetStore).changes, ChatEventHandler(model, 4))
            5.toByte() -> EventChannel.collect(SevenTvCosmeticsCache.instance.userRefreshFlow, ChatEventHandler(model, 5))
            6.toByte() -> EventChannel.collect(SevenTvCosmeticsCache.instance.updateFlow, ChatEventHandler(model, 6))
            7.toByte() -> EventChannel.collect((ShadowChatManager.lazyInstance.value as ShadowChatManager).messageLog, ChatEventHandler(model, 7))
            8.toByte() -> EventChannel.collect((ShadowChatManager.lazyInstance.value as ShadowChatManager).moderatorCache, ChatEventHandler(model, 8))
            // Kinds 9 and 10 collect the same channel, and only the handler kind differs.
            9.toByte() -> EventChannel.collect(MirrorController.channel, ChatEventHandler(model, 9))
            10.toByte() -> EventChannel.collect(MirrorController.channel, ChatEventHandler(model, 10))
            11.toByte() -> EventChannel.collect(NetworkMonitor.status, ChatEventHandler(model, 11))
            12.toByte() -> {
                delay(10000L)
                // After ten seconds the state is reset to None only if banStatus still reports
                // Lifted, so any other state set during the wait is kept.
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
                // The held notice is removed in any case, but it is shown only when viewerCount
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
                // This is the only kind from 12 to 16 that runs at once, with no delay.
                model.loadHistory()
            }
            16.toByte() -> {
                delay(6000L)
                model.flushDeferred()
            }
            else -> {
                // Goes through refreshModeratorsLocked without force, so a list fetched within the
                // last five minutes is reused and a refresh already running is awaited.
                if (model.isModerator) {
                    (ModeratorCache.deferred.value as ModeratorCache).refreshModeratorsLocked(false)
                }
            }
        }
    }
}
