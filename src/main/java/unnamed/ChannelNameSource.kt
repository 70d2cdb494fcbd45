package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The display name of the room's channel (its profile) as a flow, asked again every 250 ms until it is known. */
class ChannelNameSource(private val room: ChatRoom, private val caseId: Int) {
    fun asFlow(): Flow<String?> = flow {
        while (true) {
            val name = UserStateRegistry.get().lookup(room.channelName)?.displayName
            emit(name)
            if (name != null) break
            delay(250)
        }
    }
}
