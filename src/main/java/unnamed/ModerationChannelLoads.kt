package unnamed

/**
 * Loads the channel's pending unban requests; they replace the list only while the same channel is
 * still set, and the overflow flag says the server had more than were read.
 */
suspend fun ModerationChannel.chattersUpdate(name: String) {
    val loaded = ModApi.instance.getUnbanRequests(name) ?: return
    if (name == channelName) {
        setSuspiciousUsers(loaded.first)
        overflowFlag.value = loaded.second
    }
}

/**
 * The channel's two listeners for the app's life. Kind 0: EventSub events (held messages, unban
 * requests, flagged users, mod actions) go to the event handler. Kind 1: each change of the
 * signed-in login empties the moderation state and reloads it for the new account.
 */
suspend fun ModerationChannel.listenerRoutine(kind: Int) {
    if (kind == 0) {
        EventChannel.collect(EventSubManager.instance.eventChannel, ModerationEventHandler(this, 0.toByte()))
    } else {
        EventChannel.collect(AccountManager.shared.activeLogin, ModerationEventHandler(this, 1.toByte()))
    }
}
