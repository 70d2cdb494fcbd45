/*
 * After a delay, moves bounded batches of pending paint ids and user logins from the manager into
 * hub requests and records when each item was requested. If items remain, it schedules another
 * flush. While the manager is not connected nothing is sent and the pending items stay queued.
 */
package unnamed

import com.jalnonex.plus.App
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.SubscriptionBadgeManager as PresenceManager

internal class PresenceBatchFlusher(
    val delayMs: Long,
    val manager: PresenceManager
)
{
    suspend fun run() {
        delay(delayMs)
        // Cleared first, whether or not anything is sent.
        manager.resumed = false
        val pendingLogins = manager.pendingUsers
        val pendingPaintIds = manager.pendingPaintIds
        if (manager.connected) {
            if (pendingPaintIds.isNotEmpty()) {
                // At most 50 ids per message, so 120 pending ids go out as 50, 50 and 20 over
                // three flushes.
                val batch = pendingPaintIds.take(50)
                // removeAll with the batch set also drops any duplicate copies of those ids still
                // queued.
                pendingPaintIds.removeAll(batch.toSet())
                for (id in batch) {
                    manager.paintRequestTimes[id] = System.currentTimeMillis()
                }
                Hub.get().send(JSONObject(mapOf("op" to "paint_get", "ids" to batch)))
            }
            // Logins are sent only before the roster has loaded, and at most once every 500 ms.
            if (!manager.rosterLoaded && pendingLogins.isNotEmpty() &&
                System.currentTimeMillis() - manager.lastLoginRequestAt >= 500L
            ) {
                val batch = pendingLogins.take(40)
                pendingLogins.removeAll(batch.toSet())
                for (login in batch) {
                    manager.userLookupTimes[login] = System.currentTimeMillis()
                }
                manager.lastLoginRequestAt = System.currentTimeMillis()
                Hub.get().send(JSONObject(mapOf("op" to "c7who", "logins" to batch)))
            }
            // Items left over after this batch are sent in a later flush.
            if (pendingPaintIds.isNotEmpty() || !manager.rosterLoaded && pendingLogins.isNotEmpty()) {
                manager.scheduleRequest(500L)
            }
            // Launched after every connected flush, even when nothing was sent.
            App.scope.launch { PeriodicCacheTask(manager, 2).invokeSuspend() }
        }
    }
}
