package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes one chat message as moderator. The room marked it deleted before; when the request
 * fails the mark is taken back and the list is redrawn.
 */
@Suppress("UNUSED_PARAMETER")
fun ModActionJob(roomId: String, msgId: String, message: ChatMessage, room: ChatRoom, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val q = mapOf("broadcaster_id" to roomId, "moderator_id" to "", "message_id" to msgId)
    val error = ModApi.toErrorMessage(ModApi.instance.send("DELETE", "moderation/chat", q, null), "", message.login ?: "")
    if (error != null) {
        message.isDeleted = false
        room.refreshEvents.tryEmit(Unit)
    }
}

/**
 * Kind 4: the signed-in user holds the plain moderator badge here; whether they lead the room's
 * moderators is what the room's latest USERSTATE badges say. The flag changes only while the
 * badges are still the ones the check was started for, and own messages are redrawn with it.
 */
@Suppress("UNUSED_PARAMETER")
fun ModActionJob(selfLogin: String, roomId: String, room: ChatRoom, key: String, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    if (room.lastBadgeKey == key && room.channelId == roomId) {
        val lead = (room.userStateTags["badges"] ?: "").contains("lead_moderator/")
        if (lead != room.isLeadModerator) {
            room.isLeadModerator = lead
            room.refreshOwnMessages()
        }
    }
}
