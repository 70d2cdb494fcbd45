package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The room's display name as a flow, read again every 250 ms until it is known. */
class ChannelNameSource(private val room: ChatRoom, private val caseId: Int) {
    fun asFlow(): Flow<String?> = flow {
        while (true) {
            val name = room.roomDisplayName
            emit(name)
            if (name != null) break
            delay(250)
        }
    }
}
