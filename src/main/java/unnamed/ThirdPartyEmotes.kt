package unnamed

import kotlinx.coroutines.coroutineScope

/** The global emotes of the third-party providers (7TV, BTTV, FFZ), loaded once for all rooms. */
object ThirdPartyEmotes {
    // Null until some provider has answered
    @Volatile
    var globalSet: CachedChannelEmotes? = null

    /** The global emotes; only providers that have not answered yet are asked again. */
    suspend fun fetchGlobal(): Map<String, Emote> {
        val old = globalSet
        val fresh = coroutineScope { EmoteCacheLoader().loadChannelEmotes(this, "global", old) }
        val merged = CachedChannelEmotes(
            fresh.seventv ?: old?.seventv, fresh.bttv ?: old?.bttv, fresh.ffz ?: old?.ffz, fresh.updatedAt,
        )
        if (merged.seventv != null || merged.bttv != null || merged.ffz != null) {
            globalSet = merged
        }
        return EmoteCache.flatten(merged)
    }
}
