package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a channel's 7TV emotes (the user's active set), or 7TV's global set when isGlobal. Null
 * when 7TV did not answer. completion and variant are the compiled lambda's; variant 0 is this
 * fetch.
 */
class ChannelEmoteFetch(
    val isGlobal: Boolean,
    val channel: String,
    completion: Continuation<*>?,
    val variant: Int,
) : suspend (CoroutineScope) -> Map<String, Emote>? {

    override suspend fun invoke(scope: CoroutineScope): Map<String, Emote>? =
        if (isGlobal) {
            EmoteCache.loadSeventvEmotes("https://7tv.io/v3/emote-sets/global")
        } else {
            EmoteCache.loadSeventvSet("https://7tv.io/v3/users/twitch/$channel", channel)
        }
}
