package unnamed

import kotlinx.coroutines.delay

/**
 * State update tasks - these handle state refresh after data fetch.
 */

internal suspend fun runStateRefreshA(
    userInput: String,
    tag: ChatRoom
) {
    val result = ChannelLookup.lookup(userInput)
    if (result != null) {
        val c = RoomStateUpdate(userInput, 2)
        tag.replaceMessages(c, false)
    }
}

internal suspend fun runChannelMessagesUpdate(
    userInput: String,
    tag: ChatRoom
) {
    tag.reloadChannelEmotes(userInput)
    val applyNewState = RoomRefresh(29)
    tag.replaceMessages(applyNewState, false)
}

internal suspend fun runEmoteSetSync(
    userInput: String,
    tag: ChatRoom
) {
    val pair = Coroutines.scoped(EmoteSetTask(userInput, null, 0))
    val (k, v) = pair
    
    // The raw sets are kept alongside copies merged with the global sets.
    tag.roomOverrides[userInput] = Pair(k, v)
    
    tag.mergedOverrides[userInput] = Pair(
        MapUtils.merge(tag.baseEmoteMap, k),
        MapUtils.merge(tag.baseBadgeMap, v)
    )
    tag.replaceMessages(RoomStateUpdate(userInput, 3), false)
}

internal suspend fun runShieldModeUpdate(
    userInput: String,
    tag: ChatRoom
) {
    // A null result leaves the previous shield state in place.
    val b = ModApi.instance.getShieldMode(userInput)
    if (b != null) {
        tag.shieldModeState.value = b
    }
}

internal suspend fun runCachedEmoteRefresh(
    userInput: String,
    tag: ChatRoom
) {
    val g = tag.unreadCount
    val t = tag.messageBuilder
    val cachedEmotes = EmoteCache.cachedChannels
    
    for (it in cachedEmotes.values) {
        if (it.data == null) {
            it.updatedAt = 0L
        }
    }
    
    val v = ChannelEmoteTask(userInput, null, 0)
    val map = Coroutines.scoped(v)
    
    // Only a change in entry count counts as a change. A map of the same size leaves the emotes
    // and version untouched.
    if (map.size != t.emotes.size) {
        t.emotes = map
        // The version goes up together with the replaced emotes.
        g.intValue = g.intValue + 1
        tag.replaceMessages(EmotesChangedUpdate(0), false)
    }
}

internal suspend fun runDelayedStateUpdate(tag: ChatRoom) {
    delay(3000L)
    
    // Acts only once. Setting needsReload stops a later run from flushing again.
    if (tag.loadState == 1.toByte() && !tag.needsReload) {
        tag.needsReload = true
        if (tag.chatModeActive) {
            tag.flushPendingEvents()
        }
    }
}
