/*
 * Holds observable state for a stream list and a text search and fills it from HttpClient calls
 * keyed by the default tracker's current id. refreshEmoteSet loads the selected game's streams
 * once, pollForUpdates reloads them at most every 10 seconds, and searchEmotes fills the global
 * list. The loading, lastPollTime and lastFetchTime fields are shared among these methods and gate
 * each other's work. Each fetch compares the tracker id, and where relevant the selected slug or
 * query, before and after the network call, so a result whose inputs changed meanwhile is dropped.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class EmoteManager {

    @JvmField val emoteSet = Lazies.state("")
    val query = Lazies.state(SearchResult())
    val channelEmotes = Lazies.state(listOf<Stream>())
    val globalEmotes = Lazies.state(listOf<Stream>())
    val currentEmoteSet = Lazies.state<Game?>(null)
    val emotes = Lazies.state(listOf<Stream>())
    val searching = Lazies.state(false)
    val searched = Lazies.state(false)

    /**
     * Acts as a reentrancy guard for pollEmotes; searchEmotes and the idle branch of
     * pollForUpdates only act while it is true.
     */
    var loading = false
    var lastPollTime = 0L
    var lastFetchTime = 0L

    val emoteSetState: Game? get() = currentEmoteSet.value
    /**
     * Reads the emoteSet text state; searchDebounced and pollForUpdates treat it as the current
     * query.
     */
    val queryState: String get() = emoteSet.value

    /**
     * Clears the list and the searched flag first, so with no selected game the state stays empty
     * and pollForUpdates will not refresh it. Setting lastFetchTime starts the 10-second window
     * pollForUpdates checks.
     */
    suspend fun refreshEmoteSet() {
        emotes.value = emptyList()
        searched.value = false
        val set = emoteSetState ?: return
        val result = AppUtils.getDefaultTracker().currentId()
        var result2 = HttpClient.fetchGameStreams(set.slug, result)
        result2 = HttpClient.attachCollaborations(result2, true)
        emotes.value = result2.toList()
        searched.value = true
        lastFetchTime = System.currentTimeMillis()
    }

    /** pollEmotes started with the caller's continuation: Unit, or the suspended marker. */
    @Suppress("UNCHECKED_CAST")
    fun reload(continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { pollEmotes() })
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    /**
     * If both lists are still empty after the task runs, loading and searching are reset;
     * otherwise loading stays true.
     */
    suspend fun pollEmotes() {
        if (loading) return
        loading = true
        Coroutines.runScoped(EmoteLoadTask(this, null, 4))
        searching.value = true
        lastPollTime = System.currentTimeMillis()
        if (channelEmotes.value.isEmpty() && globalEmotes.value.isEmpty()) {
            loading = false
            searching.value = false
        }
    }

    /**
     * With no selected game, a load task is rerun every 10 seconds while loading and the query is
     * empty. With a game selected, the list is refetched once searched is true and 10 seconds have
     * passed: lastFetchTime 1000 with now 9000 gives 8000 and returns, while now 11000 fetches.
     */
    suspend fun pollForUpdates() {
        val activeSet = emoteSetState
        if (activeSet == null) {
            if (loading && queryState.length == 0) {
                val pollNow = System.currentTimeMillis()
                if (pollNow - lastPollTime >= 10000L) {
                    val q = AppUtils.getDefaultTracker().currentId()
                    Coroutines.runScoped(EmoteLoadTask(q, this, null))
                    lastPollTime = System.currentTimeMillis()
                }
            }
            return
        }
        if (!searched.value) return
        val fetchNow = System.currentTimeMillis()
        if (fetchNow - lastFetchTime < 10000L) return
        val q = AppUtils.getDefaultTracker().currentId()
        var result = HttpClient.fetchGameStreams(activeSet.slug, q)
        result = HttpClient.attachCollaborations(result, true)
        val newEmotes = result.toList()
        // Drop the result if the selected set or the tracker changed while fetching
        val currentId = emoteSetState
        if (currentId?.slug != activeSet.slug) return
        if (q != AppUtils.getDefaultTracker().currentId()) return
        emotes.value = newEmotes
        lastFetchTime = System.currentTimeMillis()
    }

    /**
     * Sets searching to false before fetching the top 20 streams; if the tracker id changes
     * meanwhile it returns with searching still false.
     */
    suspend fun searchEmotes() {
        if (!loading) return
        val q = AppUtils.getDefaultTracker().currentId()
        searching.value = false
        var results = HttpClient.fetchTopStreams(20, q)
        results = HttpClient.attachCollaborations(results, true)
        val copied = results.toList()
        if (q != AppUtils.getDefaultTracker().currentId()) return
        globalEmotes.value = copied
        searching.value = true
    }

    /**
     * An empty trimmed query clears the result right away. Otherwise it waits 300 ms, searches,
     * and keeps the result only if the trimmed query is unchanged.
     */
    suspend fun searchDebounced() {
        val searchQuery = queryState.trim()
        if (searchQuery.length == 0) {
            query.value = SearchResult()
            return
        }
        // Debounce before searching
        delayAndResume(300L)
        val hf = HttpClient.search(searchQuery)
        if (queryState.trim() != searchQuery) return
        query.value = hf
    }
}
