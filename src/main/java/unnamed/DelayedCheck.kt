package unnamed

import kotlinx.coroutines.delay

suspend fun delayedCheck(delaySeconds: Double, manager: ChannelPointsManager, login: String, channel: String) {
    delay((delaySeconds * 1000.0).toLong())
    val lastValue = manager.raidFlow.value
    val lastSource = manager.lastRaidState?.first
    // Notify only if this login is still the latest raid source and was not seen during the delay.
    if (lastSource == login && login !in manager.seenRaids) {
        if (lastValue != null && lastValue.login == login) {
            manager.showRaidNotification(lastValue.id, login, lastValue.displayName, lastValue.viewerCount, channel)
        }
    }
}
