package unnamed

import com.jalnonex.plus.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The room's handler of its 7TV updates (kinds 0 and 1: from the load and from a chat-mode change).
 * An emote set or user change, or a reload after an outage, drops the cached channel emotes and
 * loads them again.
 */
class RoomConnectionCallback(private val room: ChatRoom, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(type: Any?, body: Any?): Any? {
        val roomId = room.channelId ?: return Unit
        if (type == "emote_set.update" || type == "user.update" || type == "c7.reload") {
            EmoteCache.cachedChannels.remove(roomId)
            App.scope.launch { room.loadThirdPartyEmotes(roomId) }
        }
        return Unit
    }
}
