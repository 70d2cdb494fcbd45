package unnamed

/**
 * The room's lazy values by kind. Kind 0: the raid tracker, one for the whole app (its state
 * holder), so every room reports a raid once. Kind 1: the room's extras, values other parts keep
 * per room by name.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T> RoomLazyInit(room: ChatRoom, kind: Int): () -> T = {
    if (kind == 0) RaidTracker.state.value as T else HashMap<String, Any?>() as T
}
