/*
 * Runs one of four timed jobs for a SubscriptionBadgeManager, chosen by taskType. Type 0 requests
 * the roster every 5 minutes without end. Type 1, after 25 seconds, marks the roster as pending if
 * the owner is connected but the roster has not loaded. Type 2 moves paint requests older than 8
 * seconds into the pending set and schedules a retry; any other value sends a single roster
 * request with true after 21 seconds.
 */
package unnamed

class PeriodicCacheTask(
    val owner: SubscriptionBadgeManager,
    val taskType: Byte
) {
    suspend fun invokeSuspend() {
        when (taskType.toInt()) {
            0 -> {
                while (true) {
                    delayAndResume(300000L)
                    val policy = SubscriptionBadgeManager.lazyInstance
                    owner.sendRosterRequest(false)
                }
            }
            1 -> {
                delayAndResume(25000L)
                if (owner.connected && !owner.rosterLoaded) {
                    owner.rosterPending = true
                }
            }
            2 -> {
                val requestTimes = owner.paintRequestTimes
                delayAndResume(8500L)
                // запросы старше 8 секунд считаются потерянными
                val linkedHashMap = LinkedHashMap<Int, Long>()
                val set = requestTimes.entries
                for (entry in set) {
                    val age = System.currentTimeMillis() - (entry.value).toLong()
                    // The 8.5 s wait is longer than the 8 s limit, so a request recorded just
                    // before the wait has already expired: recorded at 1000 ms and checked at 9500
                    // ms, its age of 8500 is at least 8000.
                    if (age >= 8000L) {
                        linkedHashMap.put(entry.key, entry.value)
                    }
                }
                // Expired ids are gathered first and removed afterwards, so the map is not changed
                // while its entries are being iterated.
                val expiredIds = ListUtils.toList(linkedHashMap.keys)
                if (!expiredIds.isEmpty()) {
                    val iterator = expiredIds.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val number = next as Number
                        val id = number.toInt()
                        requestTimes.remove(id)
                        owner.pendingPaintIds.add(id)
                    }
                    // Runs only when at least one id expired.
                    owner.scheduleRequest(300L)
                }
            }
            else -> {
                delayAndResume(21000L)
                val policy = SubscriptionBadgeManager.lazyInstance
                owner.sendRosterRequest(true)
            }
        }
    }
}
