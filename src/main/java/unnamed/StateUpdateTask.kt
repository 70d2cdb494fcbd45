package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * State update tasks - these handle state refresh after data fetch.
 */

internal suspend fun runStateRefreshA(
    userInput: String,
    tag: ChatRoom
) {
    val result = HttpClient.fetchUserInfo(userInput)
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
    val applyNewState = SharedLambdas<ChatMessage, Boolean>(25)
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
        if (it.seventv == null || it.bttv == null || it.ffz == null) {
            it.updatedAt = 0L
        }
    }
    
    val v = ChannelEmoteTask(userInput, null, 0)
    val map = Coroutines.scoped(v)
    
    // Only a change in the entries counts as a change. An equal map leaves the emotes
    // and version untouched.
    if (map != t.emotes) {
        t.emotes = map
        // The version goes up together with the replaced emotes.
        g.intValue = g.intValue + 1
        tag.replaceMessages(SharedLambdas(25), false)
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

/**
 * The room tasks above as the launch block the chat event handler builds: (room, channel id,
 * completion, kind), kind picking the task in the order they are declared here.
 */
class StateUpdateTask private constructor(
    private val roomOrNull: ChatRoom?,
    val channelId: String,
    private val target: StateHolder?,
    private val replaced: StateHolder?,
    val kind: Byte,
) : Function2<Any?, Continuation<Unit>, Any?> {
    constructor(room: ChatRoom, channelId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) :
        this(room, channelId, null, null, kind)

    /** The text form ActionTask2 launches: the text becomes target's value and replaced is cleared. */
    constructor(text: String, target: StateHolder, replaced: StateHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) :
        this(null, text, target, replaced, kind)

    val room: ChatRoom get() = roomOrNull!!

    /** As a launched block: runs the task in the launching coroutine. */
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        if (target != null) {
            target.setValue(channelId)
            replaced?.setValue(null)
            return
        }
        when (kind.toInt()) {
            0 -> runStateRefreshA(channelId, room)
            1 -> runChannelMessagesUpdate(channelId, room)
            2 -> runEmoteSetSync(channelId, room)
            3 -> runShieldModeUpdate(channelId, room)
            4 -> runCachedEmoteRefresh(channelId, room)
            else -> runDelayedStateUpdate(room)
        }
    }
}
