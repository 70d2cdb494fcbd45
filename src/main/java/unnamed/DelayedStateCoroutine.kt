package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * kind selects the behaviour: 0 updates primaryState after a 1.5 s delay, 1 checks the GIF picker
 * config, and any other value syncs state and then collects the room flows.
 */
internal class DelayedStateCoroutine(
    val room: ChatRoom,
    val primaryState: MutableState<Boolean>?,
    val secondaryState: MutableState<Boolean>,
    val kind: Byte
)
{
    /**
     * Kind 1 never reads primaryState, so null is passed for it here.
     */
    constructor(room: ChatRoom, secondaryState: MutableState<Boolean>) : this(room, null, secondaryState, 1)

    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                // Kind 0 needs primaryState, and a null one throws here.
                val state = primaryState!!
                state.value = false
                // primaryState is always cleared first. It is only set again if secondaryState is
                // already true.
                if (!secondaryState.value) return
                delay(1500L)
                state.value = room.messages.isEmpty()
            }
            1 -> {
                val channelId: String? = room.channelId
                // With no current user or channel id the state is forced to false rather than left
                // as it was.
                if (AccountManager.shared.findCurrentAccount() == null || channelId == null) {
                    secondaryState.value = false
                    return
                }
                val response: GifPickerConfig? = GifRepository.fetchGifPickerConfig(channelId).first
                secondaryState.value = response != null && response.errorCode
            }
            else -> {
                RoomStateSync.update(room, primaryState, secondaryState)
                Flows.combine(room.primaryFlow, room.secondaryFlow)
                    .collect(RoomStateCollector(room, primaryState, secondaryState))
            }
        }
    }
}
