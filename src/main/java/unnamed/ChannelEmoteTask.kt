package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A room's emote map read again (by its id): the global third-party emotes with the channel's own
 * over them, as the room's builder uses it.
 */
class ChannelEmoteTask(
    val roomId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Map<String, Emote> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, Emote> =
        ThirdPartyEmotes.fetchGlobal() + EmoteCache.getEmotes(roomId)
}
