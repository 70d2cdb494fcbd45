package unnamed

import com.jalnonex.plus.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The room's listeners, chosen by kind. Kind 0 (the message builder's onChange): messages built
 * from IRC are built again with the builder's new data. Kind 1 (a listener on the event client's
 * messages): mass-ban reports ("mban") for this room are handed to handlePubsub.
 */
class RoomListener(private val room: ChatRoom, private val kind: Int) : () -> Any?, Callback {
    override fun invoke(): Any? {
        room.replaceMessages(SharedLambdas(25), false)
        return Unit
    }

    override fun invoke(message: Any?): Any? {
        val json = message as? JSONObject ?: return Unit
        val roomId = room.channelId
        if (kind == 1 && roomId != null && json.optString("op") == "mban" && ChatRoom.getStringOrNumber("room", json) == roomId) {
            room.handlePubsub("mban", json)
        }
        return Unit
    }
}
