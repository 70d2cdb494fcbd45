package unnamed

/** Where chat rooms load their history from; one service for all rooms. */
object RoomManager {
    val registry = RecentMessages()
}
