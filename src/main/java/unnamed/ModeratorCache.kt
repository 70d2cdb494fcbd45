/*
 * Keeps the current account's moderated channels and whether it moderates any as observable state,
 * refreshed over HTTP, and drains a queue of pending actions one task at a time.
 * refreshModeratorsLocked wraps refreshModerators so that concurrent callers share one fetch, and
 * a result is reused for five minutes per account. Construction launches a startup task and
 * registers an event hub listener.
 */
package unnamed

import com.jalnonex.plus.App
import kotlinx.coroutines.CompletableDeferred

class ModeratorCache {
    val moderatorsState = Lazies.state(emptyList<ModeratedChannelEntry>())
    /**
     * Starts from the flag an earlier refresh stored under moderates.<uid>, or false when there is
     * no account.
     */
    val isModerator = Lazies.state(
        AccountManager.shared.findCurrentAccount()?.uid?.let { SettingsStore.getBoolean("moderates.$it") } ?: false
    )
    val queueSizeState = Counter(0)
    @JvmField val moderatorListState = Lazies.state(emptyList<ModerationEntry>())
    val multibanKey = "multibanJoined"
    val pendingQueue = ArrayList<PendingAction>()
    var fetching = false
    val unprocessed = ArrayList<PendingAction>()
    val refreshCounter = Counter(0)
    var lastFetchTime: Long? = null
    var lastChannel: String? = null
    var fetchMutex: CompletableDeferred<Unit>? = null

    init {
        AppUtils2.startCoroutine(App.scope, null, ModeratorCacheStartupTask(this, null, 0), 3)
        EventHubs.eventHub().listeners.add(ModeratorCacheListener(this, 13))
    }

    /**
     * Takes the oldest action, publishes the remaining count and launches one task for it. An
     * empty queue clears fetching and the count instead.
     */
    fun processNextPending() {
        if (pendingQueue.isEmpty()) {
            fetching = false
            queueSizeState.set(0)
            return
        }
        val next = pendingQueue.removeAt(0)
        queueSizeState.set(pendingQueue.size)
        AppUtils2.startCoroutine(App.scope, null, FetchPendingTask(next, this, null, 6), 3)
    }

    /**
     * Returns empty for the account's own id. Otherwise it drops the channel and any excluded id:
     * given entries a, b and self, channel a and excluded b, only self is left.
     */
    fun filterModeratorsExcluding(channel: String, excluded: Collection<String> = emptySet()): List<ModeratedChannelEntry> {
        if (channel == AccountManager.shared.findCurrentAccount()?.uid) return emptyList()
        val entries = moderatorsState.value
        val result = ArrayList<ModeratedChannelEntry>()
        for (entry in entries) {
            if (entry.id == channel || excluded.contains(entry.id)) continue
            result.add(entry)
        }
        return result
    }

    fun getModeratorList(): List<ModerationEntry> {
        return moderatorListState.value
    }

    fun isChannelModerator(channel: String): Boolean {
        // Read so that observers are notified when the stored set changes.
        refreshCounter.get()
        val userId = AccountManager.shared.findCurrentAccount()?.uid ?: return false
        // Entries have the form userId:channel, so user 42 on channel 99 matches 42:99.
        return AppSettings.getList(multibanKey).contains("$userId:$channel")
    }

    suspend fun refreshModerators(force: Boolean) {
        val account = AccountManager.shared.findCurrentAccount()
        if (account == null) {
            moderatorsState.value = emptyList()
            isModerator.value = false
            return
        }
        val fetchedAt = lastFetchTime
        // The same account's list is reused for five minutes unless a refresh is forced.
        if (!force && lastChannel == account.uid && fetchedAt != null && System.currentTimeMillis() - fetchedAt < 300000L) return
        // A null response keeps the old list and timestamp, so the next call fetches again.
        val result = HttpClient.fetchModeratedChannels() ?: return
        val selfId = account.uid
        // The account may have changed while the request was running.
        if (AccountManager.shared.findCurrentAccount()?.uid != selfId) return
        // Drops empty ids and the account itself, sorts the rest and appends one self entry last,
        // so moderatesOthers is true exactly when another channel came back.
        val sorted = result
            .filter { it.id.length > 0 && it.id != selfId }
            .map { ModeratedChannelEntry(it.id, it.login, it.displayName, false) }
            .sortedWith(ChannelComparator(1))
        val entries = ArrayList(sorted)
        entries.add(ModeratedChannelEntry(selfId, account.login, account.login, true))
        moderatorsState.value = entries
        val moderatesOthers = entries.any { !it.isSelf }
        if (isModerator.value != moderatesOthers) isModerator.value = moderatesOthers
        SettingsStore.putBoolean("moderates.$selfId", moderatesOthers)
        lastFetchTime = System.currentTimeMillis()
        lastChannel = selfId
    }

    /**
     * A caller that finds a fetch running only waits for it, so its own force flag is not applied.
     * The slot is cleared before completion, so waiters that call again start a new fetch.
     */
    suspend fun refreshModeratorsLocked(force: Boolean) {
        val running = fetchMutex
        if (running != null) {
            // A refresh is already in flight; wait for it instead of starting another one.
            running.join()
            return
        }
        val mutex = CompletableDeferred<Unit>()
        fetchMutex = mutex
        try {
            refreshModerators(force)
        } finally {
            fetchMutex = null
            mutex.complete(Unit)
        }
    }

    companion object {
        @JvmField
        val deferred = DeferredValue<ModeratorCache>(ServiceFactory(17.toByte()))

        /** The same cache as a lazy holder of the type the moderation sheets read. */
        @JvmField
        val SETTINGS = HttpSettings { deferred.value }

        /**
         * Numbers are truncated to Long, so 3.9 gives "3". Null and other types give an empty
         * string.
         */
        @JvmStatic
        fun asString(value: Any?): String {
            if (value is String) return value
            if (value is Number) return value.toLong().toString()
            return ""
        }
    }
}
