package unnamed

/**
 * The signed-in viewer's ban in one room: none, banned, timed out until a time, or just lifted
 * (remembering whether it was a ban); a lifted state falls back to none after a while.
 */
sealed class RoomBanState {
    object None : RoomBanState()

    object Banned : RoomBanState()

    data class Timeout(val until: Long) : RoomBanState()

    data class Lifted(val wasBanned: Boolean) : RoomBanState()
}
