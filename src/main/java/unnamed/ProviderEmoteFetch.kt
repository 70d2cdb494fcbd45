package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a channel's emotes from BTTV (provider 0) or FFZ (provider 1), or the provider's global
 * emotes when isGlobal. Null when the provider did not answer. completion is the compiled
 * lambda's.
 */
class ProviderEmoteFetch(
    val isGlobal: Boolean,
    val channel: String,
    completion: Continuation<*>?,
    val provider: Int,
) : suspend (CoroutineScope) -> Map<String, Emote>? {

    override suspend fun invoke(scope: CoroutineScope): Map<String, Emote>? =
        if (provider == 0) {
            if (isGlobal) {
                EmoteCache.loadBttvEmotes("https://api.betterttv.net/3/cached/emotes/global", false)
            } else {
                EmoteCache.loadBttvEmotes("https://api.betterttv.net/3/cached/users/twitch/$channel", true)
            }
        } else {
            // loadFfzEmotes reads default_sets and the user lists only when its flag is set, and
            // only the global answer has them.
            if (isGlobal) {
                EmoteCache.loadFfzEmotes("https://api.frankerfacez.com/v1/set/global", true)
            } else {
                EmoteCache.loadFfzEmotes("https://api.frankerfacez.com/v1/room/id/$channel", false)
            }
        }
}
