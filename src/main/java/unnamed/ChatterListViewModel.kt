/*
 * Keeps the chatter and viewer lists of the current login as Compose state and reloads them on
 * request. fetchChatters is the entry point: it skips a load that is still fresh for the same
 * login key, lets a second caller for that key wait on the running load's CompletableDeferred, and
 * otherwise runs loadChatters. loadChatters takes the key before the request and drops the result
 * if the login changed meanwhile. It then merges in the viewers not already listed, may preload
 * the top avatar, and writes all state together before clearing loading.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import com.jalnonex.plus.App

class ChatterListViewModel {
    val chatters = States.mutableStateOf(emptyList<Any?>())

    /** The chatter list as a flow: its value now, then each new list. */
    val state: kotlinx.coroutines.flow.Flow<List<Any?>> get() = androidx.compose.runtime.snapshotFlow { chatters.value as List<Any?> }
    val loaded = States.mutableStateOf(false)
    val hasTruncatedList = States.mutableStateOf(false)
    @JvmField val loading = States.mutableStateOf(false)
    val viewers = States.mutableStateOf(emptyList<Any?>())

    // if the user count displayed is from the fallback api.
    val usingFallback = States.mutableStateOf(false)
    val refreshSignal: EventChannel = ComposeUtils.createChannel(4, 5, null)

    // the login of the currently logged in account when the list was last fetched.
    var currentKey: String = ""

    // when the chatters were last fetched. only valid if currentKey matches the current login. in unix mills.
    var lastUpdated: Long = 0

    // the key of the load that is currently running, with the signal completed when it ends.
    var pendingLoad: ValuePair? = null
    var active = false

    companion object {
        @JvmField
        val instance = LazyValue<ChatterListViewModel> { ChatterListViewModel() }

        /**
         * fetchChatters started with the caller's continuation, as compiled callers call its
         * defaults form (mask bit 1: timeout left at 0): its result or the suspended marker.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun refresh(model: ChatterListViewModel, timeout: Long, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? {
            val wait = if (mask and 1 != 0) 0L else timeout
            // manual is not passed and stays true, so a refresh started here shows loading once a
            // list has loaded.
            return (suspend { model.fetchChatters(wait) })
                .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
        }

        @JvmStatic
        fun currentUserLogin(): String {
            val login = AccountManager.shared.findCurrentAccount()?.login
            if (login != null) {
                return login
            }
            // Logged-out users share one key per language, for example lang:en for the language
            // en, so a language change also counts as a new key.
            return "lang:" + AppUtils.getDefaultSettings().language()
        }

        @JvmStatic
        fun findFirstNonIgnored(
            ignoredUsers: BlockListManager,
            participants: List<Chatter>,
            viewers: List<Chatter>,
        ): Chatter? {
            // Blocked logins are removed from both lists before getBestChannelPair picks, and only
            // the first of its pair is returned.
            val filteredParticipants = participants.filterTo(ArrayList()) { chatter -> !ignoredUsers.isBlocked(chatter.login) }
            val filteredViewers = viewers.filterTo(ArrayList()) { chatter -> !ignoredUsers.isBlocked(chatter.login) }
            val person = ChannelFollowKt.getBestChannelPair(filteredParticipants, filteredViewers).first as Chatter?

            return person
        }
    }

    init {
        CoroutineLauncher.launch(App.scope, null, ChatterListTask(this, null, 0.toByte()), 3)
    }

    fun isTruncated(): Boolean {
        return hasTruncatedList.value as Boolean
    }

    fun setLoading(l: Boolean) { loading.value = l }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadChatters(checkLoggedIn: Boolean) {
        val key = currentUserLogin()
        val login = AccountManager.shared.findCurrentAccount()?.login

        // Loading is shown only for a reload after the first load and only when checkLoggedIn is
        // true; the finally below clears it on every exit, including the early return and a
        // failing request.
        if (loaded.value as Boolean && checkLoggedIn) {
            setLoading(true)
        }

        try {
            val c = ScopeRunner.runScoped(ApiRequest(login, null, 3.toByte())) as ValuePair
            val fetched = c.first as List<Chatter>?
            val others = c.second as List<Chatter>

            // A different key means the account changed during the request, so the result belongs
            // to another login and is dropped.
            if (key != currentUserLogin()) {
                return
            }

            // Null participants mark the fallback case: the old chatters are kept only if they
            // were fetched for this same key, else the list is empty.
            val participants: List<Chatter> = fetched
                ?: if (currentKey != key) emptyList<Chatter>() else chatters.value as List<Chatter>

            // viewers that are not already listed as participants
            val remaining = ArrayList<Chatter>()
            // Viewers are matched to participants by login; participants a, b and viewers b, c
            // leave remaining with only c.
            for (viewer in others) {
                if (participants.none { it.login == viewer.login }) {
                    remaining.add(viewer)
                }
            }

            // The preload runs before the state is replaced, so it compares the new top chatter
            // with the one currently shown.
            if (loaded.value as Boolean) {
                preloadTopAvatar(participants, remaining)
            }

            // Checked again since preloadTopAvatar can suspend.
            if (key == currentUserLogin()) {
                chatters.value = participants
                viewers.value = remaining
                currentKey = key
                usingFallback.value = fetched == null
                hasTruncatedList.value = login != null
                lastUpdated = System.currentTimeMillis()
                loaded.value = true
            }
        } finally {
            setLoading(false)
        }
    }

    suspend fun fetchChatters(timeout: Long = 0L, manual: Boolean = true) {
        val key = currentUserLogin()
        // With timeout 30000 and a fetch 10000 ms ago for the same key this returns at once; a
        // timeout of 0 never skips.
        if (timeout > 0L && loaded.value as Boolean && currentKey == key && System.currentTimeMillis() - lastUpdated < timeout) {
            return
        }

        // join a load for the same key that is already running
        val pending = pendingLoad
        // The waiting caller returns when that load ends, even if it failed, and never starts its
        // own.
        if (pending != null && pending.first == key) {
            (pending.second as kotlinx.coroutines.CompletableDeferred<*>).await()
            return
        }

        val done = kotlinx.coroutines.CompletableDeferred<Unit>()
        pendingLoad = ValuePair(key, done)
        try {
            loadChatters(manual)
        } finally {
            // done completes even when the load throws; pendingLoad is reset only if it still
            // holds this key, since a load for another login may have replaced it.
            done.complete(Unit)
            if ((pendingLoad?.first as String?) == key) {
                pendingLoad = null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun preloadTopAvatar(participants: List<Chatter>, remaining: ArrayList<Chatter>) {
        val ignoredUsers = BlockListManager.instance
        val top = findFirstNonIgnored(ignoredUsers, participants, remaining)
        if (top != null) {
            val login = top.login
            // The image is fetched only when the new top chatter differs from the top of the lists
            // now in state.
            val previous = findFirstNonIgnored(ignoredUsers, chatters.value as List<Chatter>, viewers.value as List<Chatter>)
            if (login != previous?.login) {
                val avatar = top.avatar
                if (avatar != null) {
                    val url = ChatterUtils.avatarImageUrl(avatar)
                    // Only an uncached avatar URL is fetched, through Timeouts.runWithTimeout with
                    // 800L.
                    if (ImageCache.getCached(url) == null) {
                        Timeouts.runWithTimeout(800L, BackgroundTask(url, null, 13.toByte()))
                    }
                }
            }
        }
    }
}
