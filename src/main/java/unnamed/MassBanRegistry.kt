package unnamed

import com.jalnonex.plus.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Mass bans seen in chat: users whose join offer was dismissed, users already handled, and for a
 * banned user the signed-in moderator's other channels (outside the ban's rooms) where the ban
 * could be joined.
 */
class MassBanRegistry {
    val dismissed = HashSet<String>()
    val handled = HashSet<String>()

    fun isKnown(userId: String): Boolean = userId in handled

    fun matches(userId: String, rooms: List<String>): List<MassBanMatch> {
        val cache = ModeratorCache.deferred.value
        return cache.filterModeratorsExcluding(rooms.firstOrNull() ?: "", rooms)
            .filter { !it.isSelf }
            .map { MassBanMatch(it.id, cache.isChannelModerator(it.id)) }
    }
}
