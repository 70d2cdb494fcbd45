package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The emotes and badges of one source room of a shared chat (by its id), as the room keeps them
 * beside its own: the room's third-party emotes and its channel badges.
 */
class EmoteSetTask(
    val roomId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Pair<Map<String, Any>, Map<String, Any>> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Map<String, Any>, Map<String, Any>> =
        Pair(EmoteCache.getEmotes(roomId), BadgeRepository.getChannelBadges(roomId))
}
