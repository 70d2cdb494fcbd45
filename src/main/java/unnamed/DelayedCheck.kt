/*
 * After waiting delaySeconds (1.5 becomes 1500 ms), shows a raid notification only if
 * lastRaidState's m still equals login, login is not in seenRaids and raidFlow's value has that
 * id.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayedCheck(delaySeconds: Double, manager: ChannelPointsManager, login: String, channel: String?) {
    delay((delaySeconds * 1000.0).toLong())
    val lastValue = manager.raidFlow.value
    val lastSource = manager.lastRaidState?.m
    if (lastSource == login && login !in manager.seenRaids) {
        if (lastValue != null && lastValue.id == login) {
            manager.showRaidNotification(lastValue.viewerCount, lastValue.id, lastValue.login, lastValue.displayName, channel)
        }
    }
}
