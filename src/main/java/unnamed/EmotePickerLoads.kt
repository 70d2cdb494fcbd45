package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The picker's third-party emotes for a channel (kind 1): the global ones and the channel's own,
 * as a (global, channel) pair. Without a channel id the channel part is empty.
 */
@Suppress("UNUSED_PARAMETER")
fun ProviderEmoteFetch(
    channelId: String?,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Pair<Collection<Emote>, Collection<Emote>> = {
    val global = ThirdPartyEmotes.fetchGlobal()
    val channel = if (channelId != null) EmoteCache.getEmotes(channelId) else emptyMap()
    Pair(global.values, channel.values)
}

/**
 * The saved favourites as the emotes loaded now: one the channel, its Twitch sets or the global
 * sets hold under the same name and provider replaces the saved copy (its URL may have changed);
 * the others stay as saved.
 */
fun EmotePickerViewModel.resolveFavorites(favorites: List<Emote>): List<Emote> {
    val current = HashMap<Pair<String, EmoteProvider2>, Emote>()
    for (emote in globalEmotes.values.flatten()) current[Pair(emote.name, emote.provider)] = emote
    for (section in emoteSets) for (emote in section.emotes) current[Pair(emote.name, emote.provider)] = emote
    for (emote in channelEmotes.values.flatten()) current[Pair(emote.name, emote.provider)] = emote
    return favorites.map { current[Pair(it.name, it.provider)] ?: it }
}
