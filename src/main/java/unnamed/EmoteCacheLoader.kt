/*
 * Fills two caches: per-channel emote sets from three providers, and a shared cosmetics cache of
 * paints and badges. loadChannelEmotes starts fetches in the given scope only for providers the
 * existing entry lacks, lets them run concurrently, and awaits them into a new timestamped entry.
 * loadSharedEmotes requests paints and badges for a batch of channel ids and stores the parsed
 * results in the cache's own maps. It then drops those ids from the pending set and notifies
 * listeners; its finally block always clears the batch flag and flushes whatever is still pending.
 */
package unnamed

import com.jalnonex.plus.App
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class EmoteCacheLoader {

    suspend fun loadChannelEmotes(
        scope: CoroutineScope,
        channel: String,
        existing: CachedChannelEmotes?,
    ): CachedChannelEmotes {
        // Only the literal channel name "global" selects the global variant for every fetch.
        val isGlobal = channel == "global"

        // All launches happen before any await, so the missing providers are fetched in parallel.
        val sevenTvGlobal = if (existing?.seventv == null) {
            launchAsync(scope, ChannelEmoteFetch(isGlobal, channel, null, 0))
        } else {
            null
        }

        val bttv = if (existing?.bttv == null) {
            launchAsync(scope, ProviderEmoteFetch(isGlobal, channel, null, 0))
        } else {
            null
        }

        val frankerFaceZ = if (existing?.ffz == null) {
            // Same fetch type as the one above, told apart only by the last argument (1 here, 0
            // there).
            launchAsync(scope, ProviderEmoteFetch(isGlobal, channel, null, 1))
        } else {
            null
        }

        // A provider the existing entry already had has no job, so its slot here is null rather
        // than a copy of the existing value.
        return CachedChannelEmotes(
            sevenTvGlobal?.await(),
            bttv?.await(),
            frankerFaceZ?.await(),
            System.currentTimeMillis(),
        )
    }

    suspend fun loadSharedEmotes(
        channels: List<String>,
        existing: SevenTvCosmeticsCache,
    ) {
        // These are the cache's live collections; everything below mutates them in place.
        val badges = existing.badges
        val paints = existing.paints
        val pendingIds = existing.pendingAssetIds
        try {
            val blocked = NetworkGuard.get().checkRequest("https://7tv.io/v3/gql", "POST", null).blocked
            var fetched: Pair<List<JSONObject>, List<JSONObject>>? =
                if (blocked) {
                    null
                } else {
                    SevenTvCosmeticsCache.parseResponse(
                        GqlClient.execute(SevenTvCosmeticsCache.buildQuery(channels)),
                    )
                }
            // Any null from the combined query triggers the fallback when the guard reports
            // availability, e.g. channels [a, b] become two single-id queries whose lists are
            // merged.
            if (fetched == null && NetworkGuard.get().isAvailable()) {
                // Fall back to one request per id
                val first = ArrayList<JSONObject>()
                val second = ArrayList<JSONObject>()
                for (id in channels) {
                    val part = SevenTvCosmeticsCache.parseResponse(
                        GqlClient.execute(SevenTvCosmeticsCache.buildQuery(listOf(id))),
                    )
                    if (part != null) {
                        first.addAll(part.first)
                        second.addAll(part.second)
                    }
                }
                // Two empty lists count as failure even if every request answered.
                fetched = if (first.isEmpty() && second.isEmpty()) null else Pair(first, second)
            }

            // Failed ids leave the pending set, so the final flush does not retry them.
            if (fetched == null) {
                for (id in channels) {
                    pendingIds.remove(id)
                }
                return
            }

            val paintEntries = fetched.first
            // Entries lacking an id or failing to parse are skipped; a repeated id overwrites the
            // earlier one.
            for (obj in paintEntries) {
                val id = JsonUtils.stringOrNull("id", obj)
                if (id != null) {
                    val paint = PaintParser.parsePaint(obj)
                    if (paint != null) {
                        paints[id] = Pair(paint, obj)
                    }
                }
            }

            val updatedBadgeIds = HashSet<String>()
            for (obj in fetched.second) {
                val id = JsonUtils.stringOrNull("id", obj)
                if (id != null) {
                    val badge = BadgeParser.parseHostUrl(obj)
                    if (badge != null) {
                        badges[id] = Pair(badge, obj)
                        updatedBadgeIds.add(id)
                    }
                }
            }

            for (id in channels) {
                pendingIds.remove(id)
            }

            // Once a map exceeds 600 entries, its keys are narrowed by a filter built from this
            // cache.
            if (paints.size > 600) {
                paints.keys.retainAll(CacheKeyFilter(existing, 0))
            }
            if (badges.size > 600) {
                badges.keys.retainAll(CacheKeyFilter(existing, 1))
            }

            // The flag keeps a second flush task from being scheduled while one is queued.
            if (!existing.assetFlushQueued) {
                existing.assetFlushQueued = true
                CoroutineLauncher.launch(App.scope, null, CacheTask(existing, null, 5), 3)
            }

            if (paintEntries.isNotEmpty()) {
                existing.updateFlow.tryEmit(Unit)
            }

            if (updatedBadgeIds.isNotEmpty()) {
                // Refresh users whose badge was just updated
                val affected = existing.userCache.filter { it.value.badgeId in updatedBadgeIds }
                existing.emitUserChanges(affected.keys)
            }
        } finally {
            // Runs on success, on the early return and on any exception.
            existing.batchFlushActive = false
            if (pendingIds.isNotEmpty()) {
                existing.flushPendingAssets()
            }
        }
    }
}
