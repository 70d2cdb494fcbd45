package unnamed

import androidx.compose.runtime.mutableIntStateOf

/**
 * What the emote picker and input last indexed for a room: the room's emotes, the channel's emote
 * codes, the signed-in user's Twitch emotes and personal emotes. version goes up on each change
 * so readers redraw.
 */
class EmoteIndex {
    var roomEmotes: Map<*, *> = emptyMap<Any?, Any?>()
    var channelEmoteCodes: Set<*> = emptySet<Any?>()
    var twitchEmotes: Map<String, Emote> = emptyMap()
    var userEmotes: Map<*, *> = emptyMap<Any?, Any?>()
    val version = mutableIntStateOf(0)
}
