package unnamed

/**
 * Picks the messages that came from one room (a shared chat's source room, else the room itself),
 * so that only they are rebuilt when that room's data changes.
 */
class RoomStateUpdate(val roomId: String, val kind: Byte) : (ChatMessage) -> Boolean {
    override fun invoke(message: ChatMessage): Boolean {
        val tags = message.ircMessage?.tags ?: return false
        return (tags["source-room-id"] ?: tags["room-id"]) == roomId
    }
}
