package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * A channel's chat data for a message builder: its badges (the global ones, the channel's own over
 * them) and its emotes (the global third-party ones, the channel's over them), fetched together.
 */
suspend fun fetchChannelData(roomId: String): Pair<Map<String, Any>, Map<String, Any>> = coroutineScope {
    val badges = async { BadgeRepository.getGlobalBadges() + BadgeRepository.getChannelBadges(roomId) }
    val emotes = async { ThirdPartyEmotes.fetchGlobal() + EmoteCache.getEmotes(roomId) }
    Pair<Map<String, Any>, Map<String, Any>>(badges.await(), emotes.await())
}

/** Loads the channel's badges and emotes into the builder (a VOD's comments are built with them). */
suspend fun parseRoomId(builder: ChatMessageBuilder, roomId: String) {
    val (badges, emotes) = fetchChannelData(roomId)
    builder.badges = badges
    builder.emotes = emotes
}

/** The room's channel data load (kind 0) as the block its coroutineScope runs. */
@Suppress("UNUSED_PARAMETER")
fun ChannelDataFetchJob(
    room: ChatRoom,
    roomId: String,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Pair<Map<String, Any>, Map<String, Any>> = { fetchChannelData(roomId) }
