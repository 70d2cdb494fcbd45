package unnamed

import com.jalnonex.plus.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A room event from the event client. "mban": a mass-ban report is shown at once when the user's
 * ban here is already known (within 30 s), otherwise kept until the ban's CLEARCHAT arrives. A
 * report seen before is dropped.
 */
@Suppress("UNUSED_PARAMETER")
fun PubsubEventJob(type: String, roomId: String, json: JSONObject, room: ChatRoom, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (type == "mban" && room.channelId == roomId) {
        val key = ChatRoom.getStringOrNumber("id", json) + "@" + ChatRoom.getStringOrNumber("room", json)
        val userId = ChatRoom.getStringOrNumber("uid", json)
        if (userId.isNotEmpty() && key !in room.recentKeys) {
            val bannedAt = room.banTimes[userId]
            if (bannedAt != null && System.currentTimeMillis() - bannedAt < 30000L) {
                room.addMessages(listOf(room.buildPubsubBan(json)))
            } else {
                room.pendingBanInfo[userId] = json
            }
        }
    }
}

/**
 * Kind 3: the user became a moderator here, so the room's shield mode is read and its moderator
 * queues (held messages, unban requests) are joined for the chat ("chat" is the topic the chat's
 * teardown, DispatchTask6 kind 5, leaves).
 */
@Suppress("UNUSED_PARAMETER")
fun ChannelJob(roomId: String, room: ChatRoom, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    ModerationChannels.forChannel(roomId).joinChannel("chat", roomId)
    runShieldModeUpdate(roomId, room)
}

/** Kind 5: a load that has not finished after 3 s lets the queued events through. */
@Suppress("UNUSED_PARAMETER")
fun ChannelJob(room: ChatRoom, roomId: String, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    runDelayedStateUpdate(room)
}

/**
 * The room's load: its channel data (badges, emotes, live updates, history). The room counts as
 * loaded (state 2) only if it still shows the same channel; queued events then replay.
 */
@Suppress("UNUSED_PARAMETER")
fun RoomLoadJob(room: ChatRoom, roomId: String, startedAt: Long, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    room.loadChannelData(roomId)
    if (room.channelId == roomId && room.loadState == 1.toByte()) {
        room.loadState = 2
        if (room.chatModeActive) {
            room.flushPendingEvents()
        }
    }
}

/** The channel's badges fetched again (global ones, the channel's over them). */
@Suppress("UNUSED_PARAMETER")
fun EmoteFetchJob(room: ChatRoom, channel: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Map<String, Any> = {
    BadgeRepository.getGlobalBadges() + BadgeRepository.fetchChannelBadges(channel)
}

/** Subscribes the room (by its id) to its 7TV emote set and user; watchChannel adds the channel's cosmetics. */
fun SevenTvEventSocket.connect(roomId: String, emoteSetId: String?, sevenTvUserId: String?, watchChannel: Boolean, handler: (Any?, Any?) -> Any?) {
    register(roomId, emoteSetId, sevenTvUserId, watchChannel, handler)
}
