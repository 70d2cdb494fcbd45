package unnamed

import com.jalnonex.plus.App
import kotlinx.coroutines.launch

/**
 * The 7TV emote sets users carry with them: which sets each user has, the sets loaded so far, and
 * a queue that loads the rest one at a time (EmoteSetLoader), retrying a failed set a few times.
 */
class PersonalEmoteSets {
    /** Set ids waiting to be loaded, in order. */
    val pendingSets = ArrayDeque<String>()
    /** Failed loads per set id. */
    val retryCounts = HashMap<String, Int>()
    /** Sets the server does not have or that are no emote sets to show. */
    val unavailableSets = HashSet<String>()
    val loadedSets = HashMap<String, EmoteInfoSet>()
    /** The set ids each user (login) has. */
    val assignedSets = HashMap<String, List<String>>()
    /** True while a set is being loaded; the queue then waits for it. */
    var loading = false

    /** Starts loading the next queued set unless one is loading already. */
    fun loadNext() {
        if (loading) return
        val next = pendingSets.removeFirstOrNull() ?: return
        loading = true
        App.scope.launch { EmoteSetLoader(next, this@PersonalEmoteSets).run() }
    }

    /** Tells the chat that these users' emotes changed, so their lines are drawn again. */
    fun refresh(users: List<*>) {
        SevenTvCosmeticsCache.instance.emitUserChanges(users.filterIsInstance<String>().toSet())
    }
}
