package unnamed

import com.jalnonex.plus.App
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/** The rooms that shared-chat messages come from, by room id, with their names looked up once. */
object SharedChatRooms {
    val rooms = ConcurrentHashMap<String, UserInfo>()
    private val requested = ConcurrentHashMap.newKeySet<String>()

    fun resolve(ids: Set<String>) {
        val missing = ids.filter { requested.add(it) }
        if (missing.isEmpty()) return
        App.scope.launch {
            val found = HttpClient.fetchUsersById(missing)
            rooms.putAll(found)
            // Ids that did not resolve may be asked for again by a later message
            for (id in missing) {
                if (id !in found) requested.remove(id)
            }
        }
    }
}
