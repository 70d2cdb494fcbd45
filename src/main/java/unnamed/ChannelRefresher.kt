package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jalnonex.plus.App
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Joins a chat room's channel again on request: restarts the channel's job and joins it through
 * the chat controller. busy stays true until the room knows its id again (at most 30 s), so a
 * second request meanwhile is dropped.
 */
class ChannelRefresher(private val room: ChatRoom) {
    val busy = mutableStateOf(false)

    fun refreshChannel(name: String) {
        if (busy.value) return
        busy.value = true
        App.scope.launch {
            try {
                val controller = ChatController.getInstance()
                controller.restartChannelJob(name)
                controller.getChannel(name)
                var waited = 0
                while (room.channelId == null && waited < 30) {
                    delay(1_000L)
                    waited++
                }
            } finally {
                busy.value = false
            }
        }
    }
}
