package unnamed

import com.jalnonex.plus.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The rooms shown now (weakly held), e.g. for work that only matters while a chat is on screen. */
object ActiveRooms {
    val rooms: MutableSet<ChatRoom> = java.util.Collections.newSetFromMap(java.util.WeakHashMap<ChatRoom, Boolean>())

    fun add(room: ChatRoom) {
        rooms.add(room)
    }
}
