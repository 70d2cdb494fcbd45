package unnamed

import kotlinx.coroutines.delay

/**
 * One scheduled lookup of queued users' cosmetics: waits delayMs, then asks 7TV about up to
 * BATCH_SIZE of the pending ids in one request, and schedules the next batch.
 */
class UserFlushTask(val delayMs: Long, val cache: SevenTvCosmeticsCache) {

    suspend fun run() {
        delay(delayMs)
        cache.flushScheduled = false
        if (cache.pendingIds.isEmpty()) return
        cache.flushRunning = true
        try {
            val batch = ArrayList(cache.pendingIds.take(BATCH_SIZE))
            cache.pendingIds.subList(0, batch.size).clear()
            cache.pendingSet.removeAll(batch.toSet())
            cache.requestCount++
            val ok = try {
                cache.fetchUsersBulk(batch)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                false
            }
            if (ok) {
                cache.nextFlushTime = System.currentTimeMillis() + SPACING_MS
            } else {
                // A failed batch goes back to the front of the queue and the next try waits longer.
                for (id in batch.asReversed()) {
                    if (cache.pendingSet.add(id)) cache.pendingIds.add(0, id)
                }
                cache.nextFlushTime = System.currentTimeMillis() + RETRY_MS
            }
        } finally {
            cache.flushRunning = false
        }
        cache.scheduleFlush()
    }

    companion object {
        /** scheduleFlush sends at once from this many pending ids on. */
        const val BATCH_SIZE = 25
        const val SPACING_MS = 1_000L
        const val RETRY_MS = 30_000L
    }
}
