/*
 * Holds one chat channel's state: the capped list of shown messages plus Compose states for room
 * modes, moderator status, ban or timeout, and the last-message preview. Raw IRC lines come in
 * through handleIrcMessages, or are buffered in pendingEvents and replayed by flushPendingEvents
 * once chat mode turns active. messageBuilder turns each line into a ChatMessage, and addMessages
 * appends them and emits messageEvents. In-place edits such as deletions, rebuilds and history
 * prepends are signalled through refreshEvents instead. The first ROOMSTATE gives the room its id
 * (applyRoomState), which lets startRoomLoad and loadChannelData fetch emotes and badges, open the
 * live connection and load history with loadHistory and processHistory. The moderation calls and
 * handlePubsub need that id and return early while it is missing.
 */
package unnamed

import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.jalnonex.plus.App
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.DateFormat
import java.util.Calendar
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.regex.Pattern

/**
 * Apart from the Compose states, the room's state lives in plain mutable fields and collections
 * that the methods below read and write without any locking.
 */
class ChatRoom(channelName: String) {
    /**
     * Lowercased with Locale.ROOT, so the result does not depend on the device locale. Comparisons
     * against currentUserLogin, the ChatController.channels key and the "#$channelName" IRC
     * parameter then match however the caller capitalised the name.
     */
    @JvmField val channelName: String = channelName.lowercase(Locale.ROOT)
    /**
     * Oldest first. addMessages, loadHistory and flushDeferred trim it from the front to 800
     * entries, or 3000 while extendedHistoryRequests is above zero. replaceMessages and
     * refreshOwnMessages swap entries by index, and several methods only flip isDeleted, so
     * identity matters for pendingEcho and richCache.
     */
    @JvmField val messages = ArrayList<ChatMessage>()

    /**
     * Null until a ROOMSTATE carrying a room-id reaches applyRoomState. timeoutUser, banUser and
     * warnUser return an error text while it is null, and unbanUser, handlePubsub and
     * deleteMessage simply return.
     */
    val channelIdState: MutableState<String?> = mutableStateOf<String?>(null)
    val channelId: String? get() = channelIdState.value

    /**
     * A start value that every ROOMSTATE overwrites field by field. The first ROOMSTATE after
     * construction announces nothing, so this value is never compared against to produce mode
     * messages.
     */
    val slowModeState: MutableState<RoomModes> =
        mutableStateOf(RoomModes(0, -1, false, false, false))
    /**
     * Set from every USERSTATE in handleIrcMessages and reset to false by setChannel when the
     * signed-in login changes.
     */
    val isModState: MutableState<Boolean> = mutableStateOf(false)
    val isModerator: Boolean get() = isModState.value
    val shieldModeState: MutableState<Boolean> = mutableStateOf(false)
    /** The room's modes and shield state under the names the Java sheets read. */
    @JvmField val modes: MutableState<RoomModes> = slowModeState
    @JvmField val shieldEnabled: MutableState<Boolean> = shieldModeState

    // Bumped whenever the emote maps of the message builder change
    val unreadCount = mutableIntStateOf(0)
    /**
     * Reads unreadCount, which reloadChannelEmotes and loadChannelData raise. retryHistory treats
     * any non-zero value as a sign that channel data has loaded at least once.
     */
    val messageCount: Int get() = unreadCount.intValue
    /** The channel's profile (name, avatar, live stream) once it is known; null before. */
    val channelInfo: MutableState<ChannelInfo?> = mutableStateOf<ChannelInfo?>(null)

    /**
     * Weak keys: a message that drops out of the list and is no longer referenced elsewhere does
     * not keep its rebuilt text alive. A message replaced by replaceMessages or refreshOwnMessages
     * is a new key, so its text is rebuilt on the next getDisplayText.
     */
    val richCache = WeakHashMap<ChatMessage, CharSequence>()

    /**
     * Moves between None, Banned, Timeout(until) and Lifted(wasBanned) through handleBanned,
     * handleTimeout and updateBanState. setChannel resets it to None when the account changes.
     */
    val banState: MutableState<RoomBanState> = mutableStateOf<RoomBanState>(RoomBanState.None)
    val banStatus: RoomBanState get() = banState.value

    /**
     * Built on first read, which happens in handleIrcMessages when a raid notice passes the viewer
     * check.
     */
    val raidTracker: RaidTracker by lazy(RoomLazyInit(this, 0))
    val roomExtras by lazy(RoomLazyInit<HashMap<String, Any?>>(this, 1))

    /**
     * A copy of the tags of the last USERSTATE. getBadges, refreshOwnMessages and
     * createLocalMessage build on it, and setChannel empties it when the account changes.
     */
    var userStateTags: Map<String, String> = emptyMap()
    /**
     * One AppendResult(added, trimmed) per addMessages call. tryEmit never suspends: with no
     * collector the value is dropped, and once the 256-slot buffer is full it returns false and
     * the event is lost.
     */
    val messageEvents = MutableSharedFlow<AppendResult>(extraBufferCapacity = 256)
    /**
     * Carries no payload, so a collector has to re-read the whole list after deletions, rebuilds,
     * prepends or merges.
     */
    val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 64)
    /**
     * The builder's change callback is wired back into this room through RoomListener kind 0.
     */
    @JvmField val messageBuilder = ChatMessageBuilder().also { it.onChange = RoomListener(this, 0) }
    /**
     * flushDeferred merges these into messages by timestamp, skipping ids that are already shown,
     * and then empties the list.
     */
    val pendingMessages = ArrayList<ChatMessage>()
    /**
     * Maps a target-user-id to the wall-clock milliseconds when a CLEARCHAT without a duration (a
     * permanent ban) was seen for that user.
     */
    val banTimes = HashMap<String, Long>()
    /**
     * Mass-ban JSON keyed by target user id. The matching permanent-ban CLEARCHAT removes its
     * entry and appends a buildPubsubBan notice right after the ban line.
     */
    val pendingBanInfo = HashMap<String, JSONObject>()
    /**
     * Holds "id@room" keys of mass-ban events already built. It is cleared completely once it
     * holds more than 500, so it only covers recent events.
     */
    val recentKeys = HashSet<String>()

    /**
     * Kotlin runs this block in declaration order, before the properties declared further down are
     * initialized. The jobs launched here can start while construction is still under way, so
     * moving this block or those properties changes what the jobs see when they first run.
     */
    init {
        val scope = App.scope
        scope.launch(block = DelayedActionContinuation(this, 3))
        scope.launch(block = DelayedActionContinuation(this, 4))
        scope.launch(block = DelayedActionContinuation(this, 5))
        scope.launch(block = DelayedActionContinuation(this, 6))
        scope.launch(block = DelayedActionContinuation(this, 7))
        scope.launch(block = DelayedActionContinuation(this, 8))
        scope.launch(block = DelayedActionContinuation(this, 9))
        scope.launch(block = DelayedActionContinuation(this, 10))
        scope.launch(block = DelayedActionContinuation(this, 11))
        scope.launch(block = DelayedActionContinuation(this, 0))
        scope.launch(block = DelayedActionContinuation(this, 1))
        scope.launch(block = DelayedActionContinuation(this, 2))
        (EventTarget.SHARED_LOGGER.value as EventTarget).pendingSubscriptions.add(RoomListener(this, 1))
    }

    /**
     * Only written while viewerCount is 0. Otherwise the preview waits in pendingPreview until
     * changeViewerCount(0) publishes it.
     */
    val lastMessageState: MutableState<MessagePreview?> = mutableStateOf<MessagePreview?>(null)
    /**
     * Counts lines added while no view shows the room. changeViewerCount resets it when a view
     * attaches.
     */
    @JvmField val unseenCount = mutableIntStateOf(0)
    /**
     * Buffered live IRC lines and local messages, kept in order. flushPendingEvents replays them.
     * collectKnownIds, findLastTimestamp and findPendingMessageFrom read them without draining.
     */
    @JvmField val pendingEvents = ArrayList<PendingEvent>()
    /**
     * mergeChannelStates puts this under each override's first map. With Map plus, an override
     * entry with the same key wins.
     */
    var baseEmoteMap: Map<String, Any> = emptyMap()
    var baseBadgeMap: Map<String, Any> = emptyMap()
    /**
     * Per key, a pair of emote and badge maps that mergeChannelStates lays over baseEmoteMap and
     * baseBadgeMap.
     */
    val roomOverrides = HashMap<String, Pair<Map<String, Any>, Map<String, Any>>>()
    /**
     * The merged result. mergeChannelStates only writes keys and never removes any, so a key
     * dropped from roomOverrides keeps its last merged pair here.
     */
    val mergedOverrides = HashMap<String, Pair<Map<String, Any>, Map<String, Any>>>()
    val seenIds = HashSet<String>()
    val auxMap = HashMap<Any, Any>()

    /**
     * While true, getBadges rewrites the own badge string. A USERSTATE whose badge key changed and
     * no longer shows a plain moderator badge clears it and rebuilds own messages.
     */
    var isLeadModerator = false
    /**
     * The "login|roomId|badges" key of the last handled USERSTATE. The lead-moderator check only
     * runs again when one of these three parts changes.
     */
    var lastBadgeKey: String? = null
    @JvmField var roomLogin: String? = null
    /**
     * The preview produced while a view is attached. changeViewerCount(0) moves it into
     * lastMessageState, and loadHistory only sets a history preview when both are empty.
     */
    @JvmField var pendingPreview: MessagePreview? = null
    /** The views showing the room: they raise it while attached and lower it when detached (changeViewerCount). */
    @JvmField var viewerCount = 0
    /**
     * True only while viewerCount is above 0 and chatModeEnabledGlobal is set. chatModeChanged
     * recomputes it.
     */
    @JvmField var chatModeActive = false
    /**
     * If above 0 when flushPendingEvents runs, the shown list is cleared before the buffered
     * events are replayed. The flush resets it to 0 either way.
     */
    @JvmField var pendingClearCount = 0
    /**
     * 0 means no load started (applyRoomState resets it when the room id changes). 1 is set by
     * startRoomLoad. chatModeChanged treats 2 as loaded, and the only place that sets 2 is outside
     * this class.
     */
    @JvmField var loadState: Byte = 0
    /**
     * Cleared by startRoomLoad. While set, chatModeChanged replays pending events even if
     * loadState has not reached 2.
     */
    @JvmField var needsReload = false
    var initialized = false
    @JvmField var savedPreview: MessagePreview? = null
    @JvmField var historyLoaded = false
    /**
     * False until the first ROOMSTATE is applied. applyRoomState uses it to stay silent about the
     * initial modes, and reconnecting exposes it.
     */
    var roomJoined = false
    /** The channel's 7TV emote set id the live connection was opened with (loadChannelData). */
    var roomDisplayName: String? = null
    var roomSummary: RoomSummary? = null
    /**
     * Set when a history fetch returns null and cleared on the next success. retryHistory and
     * rejoinPending read it.
     */
    var historyGap = false
    /**
     * True when the last fetch returned the full 200 lines, which is the only hint that older
     * lines may exist.
     */
    var historyBackfill = false
    var pubsubJob: Job? = null
    /**
     * The SystemClock.elapsedRealtime value of the last retry retryHistory launched. It limits
     * retries to one per 5000 ms.
     */
    var lastTimeMillis: Long = 0L
    /**
     * Makes the failure follow-up job (kind 13) launch at most once per room.
     */
    var notifiedLoaded = false
    var historyRequested = false
    /**
     * The last local echo and the wall-clock time it was created. A USERSTATE carrying an id
     * within 10000 ms stamps that id as the echo's serverId.
     */
    var pendingEcho: Pair<ChatMessage, Long>? = null
    /**
     * Holds whichever countdown or lift job is running. Every ban-state transition cancels it
     * first, so at most one runs.
     */
    var banJob: Job? = null
    var lastPurgeTime: Long = 0L
    /**
     * Set only for a line sent while banned or timed out. Within 10000 ms, a ban or timeout NOTICE
     * marks it deleted, while a USERSTATE instead takes the send as accepted and lifts the ban
     * state.
     */
    var pendingOwnMessage: Pair<ChatMessage, Long>? = null
    /** Raised while a feed is scrolled back, so the room keeps more lines and the rows stay put. */
    @JvmField var extendedHistoryRequests = 0
    /**
     * loadHistory sets this before fetching. Only the failure path clears it; the success path
     * leaves it set, so later calls return at once. retryHistory also requires it to be false.
     */
    @JvmField var busy = false
    // Set when AppUpdateTask has reloaded this busy room once, so it does not reload it again
    @JvmField var warned = false
    /**
     * Set in loadHistory's finally, whether the fetch succeeded or failed.
     */
    var loadComplete = false
    /**
     * flushDeferred cancels and clears this before merging pendingMessages.
     */
    var mergeJob: Job? = null
    /**
     * Timestamp of the last accepted ghost message. parsePubsubMessage drops anything not strictly
     * newer, so duplicates and out-of-order deliveries are ignored.
     */
    var lastPubsubTs = 0.0

    /** The channel's name, under the name the older-history loader reads. */
    val name: String get() = channelName

    /** Whether older history may still exist on the server (historyBackfill). */
    var hasMore: Boolean
        get() = historyBackfill
        set(value) {
            historyBackfill = value
        }

    /** The message builder, whose history mode (loadingHistory) and emote sets the loaders read. */
    val state: ChatMessageBuilder get() = messageBuilder

    /** A change of the message list (refreshEvents), posted once a batch is in. */
    val updates: MutableSharedFlow<Unit> get() = refreshEvents

    /** The room has been joined before: a new join is a reconnection. */
    val reconnecting: Boolean get() = roomJoined

    /** The room's join state: 2 once the join was sent (set by the join task). */
    @JvmField var connectionState = 0

    /** A history load failed; the next join loads it again (rejoin). */
    val rejoinPending: Boolean get() = historyGap

    /** Set once the room's emote sets were prefetched, so it happens once a room. */
    @JvmField var emotesPrefetched = false

    /** History entries from IRC lines, skipping messages already shown (known ids). */
    fun buildEntries(list: List<IrcMessage>, known: HashSet<String>): ArrayList<ChatMessage> = processHistory(list, known)

    /** What history entries are built against: the ids of the messages already in the list. */
    fun displayOptions(): HashSet<String> = collectKnownIds()

    /** Asks the chat connection to join the channel (ChannelJoinTask kind 2 on its handler). */
    fun connect(channel: String) {
        // The join task runs on the sender's handler, not the caller's thread. The name is
        // lowercased the same way as channelName.
        val client = ChatController.getInstance().messageSender
        client.handler.post(ChannelJoinTask(client, channel.lowercase(Locale.ROOT), 2.toByte()))
    }

    /** A system line about the room's connection; highlighted lines are not used by this room. */
    fun addSystemMessage(notice: ConnectionNotice, highlighted: Boolean) {
        addMessages(listOf(ChatMessageBuilder.systemMessage(messageBuilder, notice.text(), null, 0L, 30)))
    }

    /** Loads the history again after a failed load, now that the room is joined. */
    fun rejoin() {
        // Fire and forget on App.scope. If a load is already running, or a previous one succeeded,
        // loadHistory returns at once because busy is still set.
        App.scope.launch { loadHistory() }
    }

    /**
     * The channel's emotes (the global ones, the channel's over them), under the name the join
     * reads; the join names the channel, the emote providers know it by the room's id.
     */
    suspend fun loadChannelEmotes(@Suppress("UNUSED_PARAMETER") channel: String) {
        // The providers key emotes by room id, so nothing can load before the first ROOMSTATE
        // supplies it.
        val roomId = channelId ?: return
        // Map plus: a channel emote with the same key as a global one replaces it.
        messageBuilder.emotes = ThirdPartyEmotes.fetchGlobal() + EmoteCache.getEmotes(roomId)
        // Rebuilds matching messages so the new emote map shows. false leaves messages without an
        // IRC source untouched.
        replaceMessages(SharedLambdas(25), false)
    }

    companion object {
        /** The recent-messages service (RoomManager.registry), as the history loaders call it. */
        @JvmStatic
        val api: RecentMessages get() = RoomManager.registry

        /** Resolves the source rooms of shared-chat lines before they are built (prefetchSourceRooms). */
        suspend fun preloadMessages(list: List<IrcMessage>) = prefetchSourceRooms(list)

        /**
         * NOTICE ids that handleIrcMessages drops. Changes to these modes are announced from
         * ROOMSTATE by applyRoomState instead, so each change yields one line.
         */
        @JvmField
        val ignoredNoticeIds: Set<String> = setOf(
            "slow_on", "slow_off", "followers_on", "followers_on_zero",
            "followers_off", "subs_on", "subs_off", "emote_only_on",
            "emote_only_off", "r9k_on", "r9k_off",
        )
        /** The same notice ids under the names the Java callers read. */
        @JvmField
        val roomModeMsgIds: Set<String> = ignoredNoticeIds
        /** The same set under the name the preview reads to load these statics. */
        @JvmField
        val openChannels: Set<String> = ignoredNoticeIds
        @JvmField
        val SHARED_SET: Set<String> = ignoredNoticeIds
        @JvmField
        val sharedFlags: Set<String> = ignoredNoticeIds
        /**
         * An app-wide switch. Changing it re-evaluates nothing by itself: each room only picks it
         * up when its own chatModeChanged runs.
         */
        @JvmField
        var chatModeEnabledGlobal = true

        /** chatModeEnabledGlobal under the name the channel refresher reads. */
        val chatModeEnabled: Boolean get() = chatModeEnabledGlobal

        /**
         * Collects shared-chat source rooms that differ from each line's own room, dedupes them
         * and resolves them in one call. For example, sources "111", "111" and "222" on lines
         * whose room-id is "999" give resolve({"111","222"}). Blank sources or sources equal to
         * room-id add nothing, and an empty set makes no call.
         */
        suspend fun prefetchSourceRooms(list: List<IrcMessage>) {
            val ids = ArrayList<String>()
            for (irc in list) {
                var source = irc.tags["source-room-id"]
                if (source == null || source.length <= 0 || source == irc.tags["room-id"]) {
                    source = null
                }
                if (source != null) {
                    ids.add(source)
                }
            }
            val unique = ids.toSet()
            if (unique.isNotEmpty()) {
                SharedChatRooms.resolve(unique)
            }
        }

        /**
         * Picks one of six localized templates: a timeout (timeout above 0) or a ban, crossed with
         * no foreign source, a source whose display name is known, or a source with no known name.
         * The name is only used if SharedChatRooms.rooms already holds the source id when this
         * runs; otherwise the unnamed-source template is used.
         */
        fun buildBanMessage(irc: IrcMessage, displayName: String, timeout: Int): String {
            val tags = irc.tags
            var source = tags["source-room-id"]
            var sourceName: String? = null
            // A blank source, or one equal to the message's own room-id, counts as this room's own
            // moderation.
            if (source == null || source.length <= 0 || source == tags["room-id"]) {
                source = null
            }
            if (source != null) {
                val room = SharedChatRooms.rooms[source]
                if (room != null) {
                    sourceName = room.displayName
                }
            }
            // Own-room case. timeout goes to formatDuration as passed in, and 0 or less selects
            // the ban template.
            if (source == null) {
                if (timeout > 0) {
                    return Localizer.format(
                        "**%@** \u043f\u043e\u043b\u0443\u0447\u0438\u043b \u043c\u0443\u0442 \u043d\u0430 %@.",
                        displayName, AppUtils2.formatDuration(timeout)
                    )
                }
                return Localizer.format("**%@** \u0437\u0430\u0431\u0430\u043d\u0435\u043d.", displayName)
            }
            // Foreign source with a resolved display name, which is inserted as the third or
            // second argument.
            if (sourceName != null) {
                if (timeout > 0) {
                    return Localizer.format(
                        "**%@** \u043f\u043e\u043b\u0443\u0447\u0438\u043b \u043c\u0443\u0442 \u043d\u0430 %@ \u0432 \u043a\u0430\u043d\u0430\u043b\u0435 **%@**.",
                        displayName, AppUtils2.formatDuration(timeout), sourceName
                    )
                }
                return Localizer.format(
                    "**%@** \u0437\u0430\u0431\u0430\u043d\u0435\u043d \u0432 \u043a\u0430\u043d\u0430\u043b\u0435 **%@**.",
                    displayName, sourceName
                )
            }
            // Foreign source whose name is not resolved yet: the templates without a channel name.
            if (timeout > 0) {
                return Localizer.format(
                    "**%@** \u043f\u043e\u043b\u0443\u0447\u0438\u043b \u043c\u0443\u0442 \u043d\u0430 %@ \u0432 \u0434\u0440\u0443\u0433\u043e\u043c \u043a\u0430\u043d\u0430\u043b\u0435 \u043e\u0431\u0449\u0435\u0433\u043e \u0447\u0430\u0442\u0430.",
                    displayName, AppUtils2.formatDuration(timeout)
                )
            }
            return Localizer.format(
                "**%@** \u0437\u0430\u0431\u0430\u043d\u0435\u043d \u0432 \u0434\u0440\u0443\u0433\u043e\u043c \u043a\u0430\u043d\u0430\u043b\u0435 \u043e\u0431\u0449\u0435\u0433\u043e \u0447\u0430\u0442\u0430.",
                displayName
            )
        }

        /**
         * Only live chat or action lines that are not deleted, not placeholders and have a message
         * id can be replied to. The thread id falls back to the message's own id, so replying to a
         * top-level line starts a thread rooted at it.
         */
        fun buildReplyInfo(chatMessage: ChatMessage): ReplyInfo? {
            val type = chatMessage.type
            if ((type == MessageType.message || type == MessageType.action) &&
                !chatMessage.isDeleted && !chatMessage.isPlaceholder
            ) {
                val msgId = chatMessage.msgId()
                if (msgId != null) {
                    return ReplyInfo(
                        msgId,
                        MessageUtils.senderName(chatMessage),
                        chatMessage.login,
                        MessageUtils.body(chatMessage),
                        chatMessage.isGhost,
                        chatMessage.threadId() ?: msgId,
                    )
                }
            }
            return null
        }

        /**
         * Gives the string value, else the number as decimal text, else "". Callers never get
         * null, but a missing key and an empty string look the same. For example, {"id": 42} gives
         * "42".
         */
        fun getStringOrNumber(key: String, json: JSONObject): String {
            val text = JsonReader.stringOrNull(key, json)
            if (text == null) {
                val number = JsonReader.longOrNull(key, json)
                val numberText = number?.toString()
                return numberText ?: ""
            }
            return text
        }

        /**
         * Matches either the local id or the source-id tag, so a CLEARMSG that names the source
         * message of a shared-chat copy still finds the copy.
         */
        fun isMessageFrom(v: ChatMessage, s: String): Boolean {
            if (v.id != s) {
                val sourceId = v.ircMessage?.tags?.get("source-id")
                if (sourceId != s) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Fetches up to 200 recent lines, parses them, builds them in history mode and prepends them.
     * It then re-sorts stale ghost lines, trims the list, emits a refresh and may set the preview.
     * The finally block always merges the deferred messages.
     */
    suspend fun loadHistory() {
        val lastState = lastMessageState
        val builder = messageBuilder
        val b = messages
        // Checked before the try, so a call rejected here does not run the finally block.
        if (busy) return
        busy = true
        try {
            // Null means the fetch failed. An empty list counts as a success with nothing to add.
            val lines = RoomManager.registry.fetchHistory(channelName, 200, null)
            if (lines == null) {
                busy = false
                historyGap = true
                LoadStatus.fail(LoadKind.history)
                if (!notifiedLoaded) {
                    notifiedLoaded = true
                    // Launched at most once per room, guarded by notifiedLoaded.
                    App.scope.launch(block = DelayedActionContinuation(this, 13))
                }
                return
            }
            historyGap = false
            LoadStatus.ok(LoadKind.history)
            // Exactly 200 lines (the request size) is taken as "there may be more".
            historyBackfill = lines.size >= 200
            val parsed = ArrayList<IrcMessage>()
            for (line in lines) {
                val irc = IrcMessageParser.parse(line)
                if (irc != null) {
                    parsed.add(irc)
                }
            }
            var history: List<IrcMessage> = parsed
            // Resolves shared-chat source rooms before building, so ban lines can name the source
            // channel.
            prefetchSourceRooms(parsed)
            // Collected before prepending. It includes buffered pending events, so lines already
            // shown live or queued for replay are skipped.
            val knownIds = collectKnownIds()
            // The timestamp of the first buffered IRC line. Only history older than it is kept, so
            // lines also waiting in pendingEvents are not built twice.
            val cutoff = findLastTimestamp()
            if (cutoff != null) {
                // Strictly older: with cutoff 5000, a line at 4999 stays and one at 5000 is
                // dropped. A line with no usable timestamp counts as 0.0 and is kept.
                history = history.filter { (it.tags["tmi-sent-ts"]?.toDoubleOrNull() ?: 0.0) < cutoff }
            }
            // historyMode is on only during building, and the finally block turns it off even if
            // building throws.
            val built = try {
                builder.historyMode = true
                processHistory(history, knownIds)
            } finally {
                builder.historyMode = false
            }
            // Nothing is inserted when every built entry is a system line with role gen.
            if (built.any { !(it.type == MessageType.system && it.role == MessageRole.gen) }) {
                // Index 0, so everything shown before now moves back by built.size positions.
                b.addAll(0, built)
                val lastReal = built.lastOrNull { !it.isDateSeparator }
                if (lastReal != null) {
                    val lastTime = lastReal.timestamp
                    // Ghost messages that arrived live but are older than the loaded history get re-sorted
                    val stale = b.subList(built.size, b.size).filter { it.isGhost && it.timestamp < lastTime }
                    if (stale.isNotEmpty()) {
                        // An identity set, so removal takes exactly these objects even if
                        // ChatMessage equality would match others.
                        val staleSet = Collections.newSetFromMap(IdentityHashMap<ChatMessage, Boolean>())
                        staleSet.addAll(stale)
                        b.removeAll { it in staleSet }
                        for (message in stale) {
                            // Each is reinserted before the first later message. With times [10,
                            // 20, 30], a stale line at 25 goes to index 2, and one later than all
                            // goes to the end.
                            val index = b.indexOfFirst { it.timestamp > message.timestamp }
                            if (index < 0) {
                                b.add(message)
                            } else {
                                b.add(index, message)
                            }
                        }
                    }
                }
                // Trims from the front to the cap. With the 800 cap and 850 entries, excess is 50
                // and the 50 oldest go, which can include history just prepended.
                val excess = Math.max(0, b.size - (if (extendedHistoryRequests > 0) 3000 else 800))
                if (excess > 0) {
                    b.subList(0, excess).clear()
                }
                refreshEvents.tryEmit(Unit)
                // A history preview only fills a gap: it never replaces one set by a live line,
                // whether published or staged.
                if (lastState.value == null && pendingPreview == null) {
                    val last = built.lastOrNull {
                        (it.type == MessageType.message || it.type == MessageType.action) && !it.isDeleted
                    }
                    if (last != null) {
                        val login = last.login
                        val irc = last.ircMessage
                        if (irc != null) {
                            val tags = irc.tags
                            val name = Names.displayName(tags["display-name"], login)
                            val override = Profiles.overrides().byLogin()[login]
                            val color = override?.color ?: ChatStyles.resolveColor(tags["color"], login)
                            val body = irc.text()
                            val text = if (body != null) {
                                body.replace("\u0001ACTION ", "").replace("\u0001", "")
                            } else {
                                ""
                            }
                            val preview = MessagePreview(color, name, text)
                            // Same rule as addMessages: publish while no view is attached,
                            // otherwise stage for changeViewerCount.
                            if (viewerCount == 0) {
                                lastState.value = preview
                            } else {
                                pendingPreview = preview
                            }
                        }
                    }
                }
            }
        } finally {
            // Runs after both the failed and the successful fetch, so deferred messages are merged
            // either way.
            loadComplete = true
            flushDeferred()
        }
    }

    /**
     * A moderation line. success switches its role to modOk, and the reply target is attached only
     * when that message has a non-empty login.
     */
    fun sendModMessage(text: String, success: Boolean = false, replyMessage: ChatMessage? = null) {
        val role = if (success) MessageRole.modOk else MessageRole.mod
        val m = ChatMessageBuilder.systemMessage(messageBuilder, text, role, 0L, 28)
        if (replyMessage != null) {
            val login = replyMessage.login
            if (login.length > 0) {
                m.targetUser = UserLabel(login, replyMessage.userId)
            }
        }
        addMessages(listOf(m))
    }

    /**
     * The same localized error text comes back when either the room id or the sender's user id is
     * missing. Otherwise the result of ModApi.ban is returned as is.
     */
    suspend fun timeoutUser(message: ChatMessage, seconds: Int, reason: String?): String? {
        val roomId = channelId
            ?: return Localizer.format("\u041a\u0430\u043d\u0430\u043b \u0435\u0449\u0451 \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u043b\u0441\u044f")
        val userId = message.userId
            ?: return Localizer.format("\u041a\u0430\u043d\u0430\u043b \u0435\u0449\u0451 \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u043b\u0441\u044f")
        return ModApi.instance.ban(roomId, userId, MessageUtils.targetName(message), seconds, reason)
    }

    fun sendInfoMessage(s: String) {
        addMessages(listOf(ChatMessageBuilder.systemMessage(messageBuilder, s, null, 0L, 30)))
    }

    fun handlePubsub(type: String, json: JSONObject) {
        val roomId = channelId ?: return
        // The job gets the room id read now, not the one current when it runs.
        App.scope.launch(block = PubsubEventJob(type, roomId, json, this, null))
    }

    /**
     * Only acts within 10000 ms of the send. The message is marked deleted, not removed.
     */
    fun dropPendingOwnMessage() {
        val own = pendingOwnMessage
        if (own != null && System.currentTimeMillis() - own.second < 10000L) {
            pendingOwnMessage = null
            own.first.isDeleted = true
            refreshEvents.tryEmit(Unit)
        }
    }

    /**
     * Turns a batch of IRC lines into messages collected in pending, then appends them with one
     * addMessages call. Before a ban, timeout or lift changes the room state, flush hands over
     * what was collected so far, so the state notice lands after the lines that preceded it.
     * changed records in-place deletions.
     */
    fun handleIrcMessages(list: List<IrcMessage>) {
        var pending: MutableList<ChatMessage> = ArrayList()
        // Hands the collected messages over before a state change that has to follow them
        fun flush() {
            if (pending.isNotEmpty()) {
                addMessages(pending)
                pending = ArrayList()
            }
        }
        var changed = false
        for (irc in list) {
            val command = irc.command
            val tags = irc.tags
            val builder = messageBuilder
            val b = messages
            when (command) {
                "NOTICE" -> {
                    // A missing msg-id becomes "", which is not in the ignored set, so such
                    // notices are shown.
                    val msgId = tags["msg-id"] ?: ""
                    if (!ignoredNoticeIds.contains(msgId)) {
                        // A NOTICE telling this user they are banned: collected lines go out
                        // first, the pending own line is marked undelivered, then the ban state is
                        // set.
                        if (msgId == "msg_banned") {
                            flush()
                            dropPendingOwnMessage()
                            handleBanned()
                            continue
                        }
                        if (msgId == "msg_timedout") {
                            val text = irc.text() ?: ""
                            // Takes the first space-separated token that parses as an integer.
                            // Text such as "timed out for 600 seconds" gives 600. No number gives
                            // 0, and the timeout state is then left alone.
                            val seconds = text.split(' ').firstNotNullOfOrNull { it.toIntOrNull() } ?: 0
                            flush()
                            dropPendingOwnMessage()
                            if (seconds > 0) {
                                handleTimeout(seconds)
                            }
                            continue
                        }
                        val text = irc.text()
                        if (text != null) {
                            pending.add(ChatMessageBuilder.systemMessage(messageBuilder, text, null, 0L, 30))
                        }
                    }
                }
                "USERNOTICE" -> {
                    val event = buildUserNotice(irc)
                    if (event != null) {
                        // Announcements from blocked users are dropped. Other USERNOTICE kinds are
                        // kept whatever the block list says.
                        if (tags["msg-id"] == "announcement") {
                            if (!BlockListManager.instance.isBlocked(tags["user-id"])) {
                                pending.add(event)
                            }
                        } else {
                            pending.add(event)
                        }
                    }
                    // The raid notice was already collected above. Only the tracking is skipped
                    // when no view shows the room and it is not the registry's current chat.
                    if (tags["msg-id"] == "raid") {
                        if (viewerCount <= 0) {
                            if (DrawableUtils.getDefaultRegistry().getChatId() != channelName) {
                                continue
                            }
                        }
                        val tracker = raidTracker
                        val login = tags["msg-param-login"] ?: tags["login"] ?: ""
                        val displayName = tags["msg-param-displayName"] ?: tags["display-name"] ?: ""
                        // A missing or non-numeric viewer count passes 0 to the tracker.
                        val viewers = tags["msg-param-viewerCount"]?.toIntOrNull(10) ?: 0
                        tracker.onRaid(viewers, login, displayName)
                    }
                }
                "USERSTATE" -> {
                    val badges = tags["badges"] ?: ""
                    // Moderator if mod is "1" or the badges hold a broadcaster or moderator badge.
                    var isMod = true
                    if (tags["mod"] != "1" && !badges.contains("broadcaster/") && !badges.contains("moderator/")) {
                        isMod = false
                    }
                    val roomId = channelId
                    // The moderator job (ChannelJob kind 3) starts only on the change to moderator
                    // and only once the room id is known. applyRoomState launches the same job
                    // when the id arrives after this.
                    if (isMod && !isModerator && roomId != null) {
                        App.scope.launch(block = ChannelJob(roomId, this, null, 3))
                    }
                    isModState.value = isMod
                    userStateTags = HashMap(tags)
                    val selfLogin = builder.currentUserLogin
                    if (selfLogin != null) {
                        val currentRoom = channelId
                        if (currentRoom != null) {
                            val ownBadges = userStateTags["badges"] ?: ""
                            val key = "$selfLogin|$currentRoom|$ownBadges"
                            if (lastBadgeKey != key) {
                                lastBadgeKey = key
                                // A plain moderator badge without a lead badge starts the
                                // lead-moderator lookup (kind 4). Otherwise, a previously set lead
                                // flag is cleared and own messages are rebuilt with the real
                                // badges.
                                if (ownBadges.contains("moderator/") && !ownBadges.contains("lead_moderator/")) {
                                    App.scope.launch(block = ModActionJob(selfLogin, currentRoom, this, key, null, 4))
                                } else if (isLeadModerator) {
                                    isLeadModerator = false
                                    refreshOwnMessages()
                                }
                            }
                        }
                    }
                    val ownRoom = channelId
                    if (ownRoom != null) {
                        val session = (ShadowChatManager.lazyInstance.value as ShadowChatManager)
                        // The shadow chat gets this room's own colour and VIP and lead flags from
                        // every USERSTATE.
                        session.setRoomStyle(
                            ownRoom,
                            tags["color"] ?: "",
                            getBadges().contains("vip/"),
                            getBadges().contains("lead_moderator/"),
                        )
                    }
                    // A USERSTATE with an id within 10000 ms of a local echo gives that echo its
                    // serverId, which collectKnownIds and processHistory later use to match it.
                    val serverId = tags["id"]
                    val echo = pendingEcho
                    if (serverId != null && serverId.length != 0 && echo != null &&
                        System.currentTimeMillis() - echo.second < 10000L
                    ) {
                        echo.first.serverId = serverId
                        pendingEcho = null
                    }
                    // A USERSTATE within 10000 ms of a line sent while banned means the line went
                    // through, so the ban or timeout is lifted after the collected lines are
                    // handed over.
                    val own = pendingOwnMessage
                    if (own != null && System.currentTimeMillis() - own.second < 10000L) {
                        pendingOwnMessage = null
                        flush()
                        updateBanState()
                    }
                }
                "PRIVMSG" -> {
                    // fromIrc may return null, and the line is then skipped.
                    val message = ChatMessageBuilder.fromIrc(builder, irc, false, null, 14)
                    if (message != null) {
                        if (!BlockListManager.instance.isBlocked(tags["user-id"])) {
                            pending.add(message)
                            val activity = ActivityStores.get()
                            // Activity is recorded against the shared-chat source room if there is
                            // one, then the tag room, then this room's id.
                            val room = tags["source-room-id"] ?: tags["room-id"] ?: channelId
                            activity.recordMessage(room, tags["user-id"], message.login, System.currentTimeMillis())
                        }
                    }
                }
                "CLEARCHAT" -> {
                    // The text is the target login. Without one, the whole chat was cleared.
                    val target = irc.text()
                    val duration = tags["ban-duration"]?.toIntOrNull(10) ?: 0
                    val mod = MessageRole.mod
                    if (target != null) {
                        val lower = target.lowercase(Locale.ROOT)
                        // Aimed at the signed-in user: their lines are marked deleted, collected
                        // lines go out, then a positive duration becomes a timeout and 0 a ban.
                        if (lower == builder.currentUserLogin) {
                            // b + pending is a new list of the same message objects, so flags set
                            // here reach both shown and not-yet-added lines.
                            for (message in b + pending) {
                                if (message.login == target.lowercase(Locale.ROOT)) {
                                    message.isDeleted = true
                                }
                            }
                            flush()
                            if (duration > 0) {
                                handleTimeout(duration)
                            } else {
                                handleBanned()
                            }
                        } else {
                            for (message in b + pending) {
                                if (message.login == target.lowercase(Locale.ROOT)) {
                                    message.isDeleted = true
                                }
                            }
                            val activity = ActivityStores.get()
                            val room = tags["source-room-id"] ?: tags["room-id"] ?: channelId
                            UserActivity.recordBan(activity, room, tags["target-user-id"], target, duration)
                            val text = buildBanMessage(irc, target, duration)
                            val notice = ChatMessageBuilder.systemMessage(messageBuilder, text, mod, 0L, 28)
                            notice.targetUser = UserLabel(target.lowercase(Locale.ROOT), tags["target-user-id"])
                            pending.add(notice)
                            val targetId = tags["target-user-id"]
                            // Only permanent bans with a target id are timed. A mass-ban event
                            // already waiting for this user is appended right after the ban line.
                            if (duration == 0 && targetId != null) {
                                banTimes[targetId] = System.currentTimeMillis()
                                val info = pendingBanInfo.remove(targetId)
                                if (info != null) {
                                    pending.add(buildPubsubBan(info))
                                }
                            }
                        }
                        // Set for both branches so the deletions trigger a refresh.
                        changed = true
                    } else {
                        // A full clear only adds a notice and marks nothing deleted.
                        val text = Localizer.format("\u0427\u0430\u0442 \u043e\u0447\u0438\u0449\u0435\u043d \u043c\u043e\u0434\u0435\u0440\u0430\u0442\u043e\u0440\u043e\u043c.")
                        pending.add(ChatMessageBuilder.systemMessage(messageBuilder, text, mod, 0L, 28))
                    }
                }
                "CLEARMSG" -> {
                    val targetId = tags["target-msg-id"]
                    var found: ChatMessage? = null
                    if (targetId != null) {
                        // The newest match in the shown list or in this batch.
                        found = (b + pending).lastOrNull { isMessageFrom(it, targetId) }
                    }
                    if (found != null) {
                        found.isDeleted = true
                        changed = true
                    }
                }
                "ROOMSTATE" -> {
                    // May change the room id and start loading; returns the mode-change lines.
                    pending.addAll(applyRoomState(irc))
                }
            }
        }
        // The refresh goes out before the append. addMessages returns at once if pending is empty.
        if (changed) {
            refreshEvents.tryEmit(Unit)
        }
        addMessages(pending)
    }

    /**
     * Rebuilds every message the predicate accepts and replaces it at the same index. IRC-backed
     * lines go through fromIrc, keeping the history flag, highlight, deletion, ghost, banInfo and
     * serverId. Lines without IRC are only rebuilt when rebuildLocal is set and they have a
     * rebuild function, keeping deletion and targetUser. A null rebuild leaves the original in
     * place. One refresh is emitted if anything changed.
     */
    fun replaceMessages(predicate: (ChatMessage) -> Boolean, rebuildLocal: Boolean) {
        val b = messages
        var updated = false
        for (i in 0 until b.size) {
            val message = b[i]
            if (predicate(message)) {
                val irc = message.ircMessage
                if (irc == null) {
                    if (!rebuildLocal) continue
                    val rebuild = message.rebuild ?: continue
                    val replacement = rebuild.invoke() as ChatMessage? ?: continue
                    replacement.isDeleted = message.isDeleted
                    replacement.targetUser = message.targetUser
                    b[i] = replacement
                } else {
                    val replacement = ChatMessageBuilder.fromIrc(
                        messageBuilder, irc, message.isHistory, message.highlightColor, 8
                    ) ?: continue
                    replacement.isDeleted = message.isDeleted
                    replacement.isGhost = message.isGhost
                    replacement.banInfo = message.banInfo
                    replacement.serverId = message.serverId
                    b[i] = replacement
                }
                updated = true
            }
        }
        if (updated) {
            refreshEvents.tryEmit(Unit)
        }
    }

    suspend fun reloadChannelEmotes(channel: String) {
        // The map built by the fetch job becomes the builder's badges. The merge and the counter
        // bump then let observers pick it up.
        val map: Map<String, Any> = coroutineScope(EmoteFetchJob(this, channel, null))
        messageBuilder.badges = map
        mergeChannelStates()
        val counter = unreadCount
        counter.intValue = counter.intValue + 1
    }

    /**
     * Records the event key, then builds a mass-ban notice from moderator and target names, the
     * channel count and the reason. A join action is appended when the ban did not come from the
     * current account, the user was not dismissed or already known, and some matching room is not
     * joined yet.
     */
    fun buildPubsubBan(json: JSONObject): ChatMessage {
        val keys = recentKeys
        // Cleared completely at 501 entries instead of evicting single keys.
        if (keys.size > 500) {
            keys.clear()
        }
        val id = getStringOrNumber("id", json)
        val room = getStringOrNumber("room", json)
        keys.add("$id@$room")
        val moderator = Names.displayName(Profiles.cleanName(getStringOrNumber("by_disp", json)), getStringOrNumber("by", json))
        val target = Names.displayName(Profiles.cleanName(getStringOrNumber("disp", json)), getStringOrNumber("login", json))
        val channelCount = JsonReader.intOrNull("n", json) ?: 0
        val base = Localizer.format(
            "**%@** \u043c\u0430\u0441\u0441\u043e\u0432\u043e \u0437\u0430\u0431\u0430\u043d\u0438\u043b **%@** \u043d\u0430 ",
            moderator, target
        ) + AppUtils2.formatQuantity(
            channelCount, "\u043a\u0430\u043d\u0430\u043b\u0435", "\u043a\u0430\u043d\u0430\u043b\u0430\u0445",
            "\u043a\u0430\u043d\u0430\u043b\u0430\u0445"
        ) + "."
        // Trimmed, then cut to its first 160 characters. An empty result adds no reason part.
        val reason = getStringOrNumber("reason", json).trim().toString().take(160)
        val text = if (reason.length > 0) {
            base + Localizer.format(" \u041f\u0440\u0438\u0447\u0438\u043d\u0430: %@", reason)
        } else {
            base
        }
        val builder = messageBuilder
        val mod = MessageRole.mod
        var message = ChatMessageBuilder.systemMessage(builder, text, mod, 0L, 28)
        val userId = getStringOrNumber("uid", json)
        val registry = Irc.massBans()
        if (userId.length != 0) {
            val byId = getStringOrNumber("by_id", json)
            val account = AccountManager.shared.findCurrentAccount()
            // Bans issued by the signed-in account get the plain notice. With no account, any
            // by_id differs from null and the checks go on.
            if (byId != account?.uid) {
                if (!registry.dismissed.contains(userId)) {
                    val rooms = listOf(getStringOrNumber("room", json))
                    if (!registry.isKnown(userId)) {
                        val matches = registry.matches(userId, rooms)
                        if (matches.isNotEmpty()) {
                            // Every matching room is joined already, so there is nothing to offer.
                            if (matches.all { it.joined }) {
                                return message
                            }
                            // Offers a join action for rooms the banned user is not in yet
                            val span = SpannableStringBuilder(message.text)
                            val start = span.length
                            span.append(Localizer.format("  \u041f\u0440\u0438\u0441\u043e\u0435\u0434\u0438\u043d\u0438\u0442\u044c\u0441\u044f"))
                            val size = Density.scale() * 13.5f
                            span.setSpan(TextStyleSpan(size, 700), start, span.length, 33)
                            span.setSpan(ForegroundColorSpan(-4675600), start, span.length, 33)
                            // Rebuilt as an event message carrying the spanned text. banInfo holds
                            // the user id, lowercased login, display name, reason and room for the
                            // action.
                            message = ChatMessage(message.id, MessageType.event, mod, "", span, message.timestamp)
                            val login = getStringOrNumber("login", json).lowercase(Locale.ROOT)
                            val banRoom = getStringOrNumber("room", json)
                            message.banInfo = MassBanInfo(userId, login, target, reason, banRoom)
                        }
                    }
                }
            }
        }
        return message
    }

    /**
     * For each override key, base plus override with the override winning. For example, base {a:1,
     * b:2} with override {b:3} gives {a:1, b:3}.
     */
    fun mergeChannelStates() {
        for ((key, value) in roomOverrides) {
            val first = baseEmoteMap + value.first
            val second = baseBadgeMap + value.second
            mergedOverrides[key] = Pair(first, second)
        }
    }

    /**
     * Replays buffered events in order. The buffer and clear count are taken and reset first, so
     * the buffer is empty while the handlers run. IRC lines are batched into handleIrcMessages,
     * and each local message cuts the batch so ordering is kept. For example, [A, B, local L, C]
     * becomes handle [A, B], add L, handle [C].
     */
    fun flushPendingEvents() {
        val events = pendingEvents
        if (events.isEmpty()) return
        val snapshot = events.toList()
        val clearCount = pendingClearCount
        events.clear()
        pendingClearCount = 0
        val b = messages
        // Only a pending clear empties the list, and only if it has entries.
        if (clearCount > 0 && b.isNotEmpty()) {
            b.clear()
        }
        // Ids of what is shown after any clear, used to skip chat lines already displayed.
        val ids = b.map { it.id }.toHashSet()
        var batch = ArrayList<IrcMessage>()
        for (event in snapshot) {
            when (event) {
                is PendingIrcEvent -> {
                    val irc = event.message
                    // Reads as (not PRIVMSG and not USERNOTICE) or id not shown. State lines such
                    // as ROOMSTATE or CLEARCHAT always replay, and chat lines only when their id
                    // is new.
                    if (irc.command != "PRIVMSG" && irc.command != "USERNOTICE" || irc.tags["id"] !in ids) {
                        batch.add(irc)
                    }
                }
                is PendingLocalEvent -> {
                    handleIrcMessages(batch)
                    batch = ArrayList()
                    addMessages(listOf(event.message))
                }
            }
        }
        // The last batch goes out even when empty; handleIrcMessages then adds nothing.
        handleIrcMessages(batch)
    }

    /**
     * Up to four attempts, after waiting 5, 15, 30 and 60 seconds (110 s in all). It stops if the
     * room id changes meanwhile. It succeeds once the global set exists and this room's emotes are
     * cached, and otherwise gives up silently after the fourth try.
     */
    suspend fun loadThirdPartyEmotes(roomId: String) {
        val delays = longArrayOf(5000L, 15000L, 30000L, 60000L)
        for (attempt in 0 until 4) {
            delay(delays[attempt])
            if (channelId != roomId) return
            val global = ThirdPartyEmotes.fetchGlobal()
            val channel = EmoteCache.getEmotes(roomId)
            if (ThirdPartyEmotes.globalSet != null && EmoteCache.cachedChannels.containsKey(roomId)) {
                val merged = global + channel
                val builder = messageBuilder
                builder.emotes = merged
                replaceMessages(SharedLambdas(25), false)
                builder.emotes.size
                return
            }
        }
    }

    fun retryHistory() {
        // Only after a failed load, with no load running and channel data loaded at least once.
        if (historyGap && !busy && unreadCount.intValue != 0) {
            val now = SystemClock.elapsedRealtime()
            val manager = ChatController.getInstance()
            // Only the room still registered under this name retries, at most once per 5000 ms on
            // the monotonic clock, which is not affected by wall-clock changes.
            if (manager.channels[channelName] === this && now - lastTimeMillis >= 5000L) {
                lastTimeMillis = now
                App.scope.launch(block = DelayedActionContinuation(this, 15))
            }
        }
    }

    /**
     * Pushes the current colour and VIP and lead flags to the shadow chat, then rebuilds this
     * user's local echoes (ids starting "local-", not ghosts) with the current badge string.
     * Rebuilt lines keep serverId and deletion.
     */
    fun refreshOwnMessages() {
        val roomId = channelId
        if (roomId != null) {
            val session = (ShadowChatManager.lazyInstance.value as ShadowChatManager)
            val color = userStateTags["color"]
            session.setRoomStyle(
                roomId,
                color ?: "",
                getBadges().contains("vip/"),
                getBadges().contains("lead_moderator/"),
            )
        }
        val builder = messageBuilder
        val selfLogin = builder.currentUserLogin
        if (selfLogin != null) {
            val b = messages
            var updated = false
            for (i in 0 until b.size) {
                val message = b[i]
                if (message.login == selfLogin && message.id.startsWith("local-") && !message.isGhost) {
                    val irc = message.ircMessage
                    if (irc != null) {
                        // A copied tag map and a copied IrcMessage, so the original message's tags
                        // stay as they were.
                        val tags = HashMap(irc.tags)
                        tags["badges"] = getBadges()
                        val rebuilt = ChatMessageBuilder.fromIrc(builder, irc.copy(tags = tags), false, null, 14)
                        if (rebuilt != null) {
                            rebuilt.serverId = message.serverId
                            rebuilt.isDeleted = message.isDeleted
                            val echo = pendingEcho
                            // Moves pendingEcho to the rebuilt object, so a later USERSTATE stamps
                            // the line that is actually shown.
                            if (echo != null && echo.first === message) {
                                pendingEcho = Pair(rebuilt, echo.second)
                            }
                            b[i] = rebuilt
                            updated = true
                        }
                    }
                }
            }
            if (updated) {
                refreshEvents.tryEmit(Unit)
            }
        }
    }

    fun setChannel(c1: String?) {
        val builder = messageBuilder
        // A different login, including signing in or out, drops ban, moderator and USERSTATE data
        // that belonged to the old account. The same login keeps them.
        if (builder.currentUserLogin != c1) {
            banJob?.cancel()
            banState.value = RoomBanState.None
            isModState.value = false
            userStateTags = emptyMap()
        }
        builder.currentUserLogin = c1
    }

    /**
     * Sets the count outright rather than adding to it. Above 0 clears unseen lines. 0 publishes
     * any staged preview. Chat mode is then recomputed, and a drop from above 0 to 0 restarts the
     * channel's job.
     */
    fun changeViewerCount(count: Int) {
        val previous = viewerCount
        viewerCount = count
        if (count > 0) {
            unseenCount.intValue = 0
        }
        if (count == 0) {
            val preview = pendingPreview
            if (preview != null) {
                pendingPreview = null
                lastMessageState.value = preview
            }
        }
        chatModeChanged()
        if (count == 0 && previous > 0) {
            ChatController.getInstance().restartChannelJob(channelName)
        }
    }

    /**
     * Ids of shown messages and their serverIds, plus ids of buffered IRC lines and local
     * messages, so history building skips anything shown or about to be replayed.
     */
    fun collectKnownIds(): HashSet<String> {
        val ids = HashSet<String>()
        for (message in messages) {
            ids.add(message.id)
            val serverId = message.serverId
            if (serverId != null) {
                ids.add(serverId)
            }
        }
        for (event in pendingEvents) {
            when (event) {
                is PendingIrcEvent -> {
                    val id = event.message.tags["id"]
                    if (id != null) {
                        ids.add(id)
                    }
                }
                is PendingLocalEvent -> {
                    val message = event.message
                    ids.add(message.id)
                    val serverId = message.serverId
                    if (serverId != null) {
                        ids.add(serverId)
                    }
                }
            }
        }
        return ids
    }

    /**
     * loadState 1 keeps chatModeChanged from starting a second load. Both jobs get this room id
     * and the wall-clock start time goes to RoomLoadJob. The channel page info is written to
     * channelInfo only if loadLinks returns non-null.
     */
    fun startRoomLoad(roomId: String) {
        loadState = 1
        needsReload = false
        val now = System.currentTimeMillis()
        val scope = App.scope
        scope.launch(block = ChannelJob(this, roomId, null, 5))
        scope.launch(block = RoomLoadJob(this, roomId, now, null))
        // The channel's page: its description for the chat list, its links for the links button.
        points.knowId(roomId)
        scope.launch { points.loadLinks()?.let { channelInfo.value = it } }
    }

    /**
     * Matches message id, local id or thread id, so a thread root's id returns the root and every
     * reply in list order.
     */
    fun findMessages(s: String): ArrayList<ChatMessage> {
        return messages.filterTo(ArrayList()) { v -> v.msgId() == s || v.id == s || v.threadId() == s }
    }

    /**
     * Appends a batch. The preview is taken from the last chat or action line with an IRC source.
     * The unseen count rises only while no view is attached. Then the list is trimmed from the
     * front and AppendResult(added, trimmed) is emitted. For example, 795 shown plus 10 added is
     * 805, so excess is 5 and the 5 oldest go.
     */
    fun addMessages(list: List<ChatMessage>) {
        if (list.isEmpty()) return
        val last = list.lastOrNull { it.type == MessageType.message || it.type == MessageType.action }
        if (last != null) {
            val login = last.login
            val irc = last.ircMessage
            if (irc != null) {
                val tags = irc.tags
                val name = Names.displayName(tags["display-name"], login)
                val override = Profiles.overrides().byLogin()[login]
                val color = override?.color ?: ChatStyles.resolveColor(tags["color"], login)
                val body = irc.text()
                val preview = MessagePreview(
                    color, name,
                    if (body != null) body.replace("\u0001ACTION ", "").replace("\u0001", "") else ""
                )
                if (viewerCount == 0) {
                    lastMessageState.value = preview
                } else {
                    pendingPreview = preview
                }
            }
        }
        if (viewerCount == 0) {
            val counter = unseenCount
            val current = counter.intValue
            // Messages from a shared-chat room that is open on its own are not counted twice
            val added = list.count { message ->
                message.countsUnread && message.sourceChannel().let { source ->
                    source == null || !ChatController.getInstance().hasChannel(source)
                }
            }
            counter.intValue = current + added
        }
        val b = messages
        b.addAll(list)
        val excess = Math.max(0, b.size - (if (extendedHistoryRequests > 0) 3000 else 800))
        if (excess > 0) {
            b.subList(0, excess).clear()
        }
        messageEvents.tryEmit(AppendResult(list.size, excess))
    }

    /**
     * Returns silently when room or user id is missing, unlike the ban calls. On failure it posts
     * ModApi's notBanned text or the raw error. On success it posts the unban or untimeout text as
     * a successful moderation line.
     */
    suspend fun unbanUser(message: ChatMessage, untimeout: Boolean) {
        val roomId = channelId ?: return
        val userId = message.userId ?: return
        val name = MessageUtils.targetName(message)
        val error = ModApi.instance.unban(roomId, userId, name)
        if (error != null) {
            sendModMessage(
                if (ModApi.notBanned) {
                    Localizer.format(
                        "**%@** \u043d\u0435 \u0432 \u043c\u0443\u0442\u0435 \u0438 \u043d\u0435 \u0432 \u0431\u0430\u043d\u0435.",
                        name
                    )
                } else {
                    error
                },
                replyMessage = message,
            )
            return
        }
        sendModMessage(
            if (untimeout) {
                Localizer.format("\u0421 **%@** \u0441\u043d\u044f\u0442 \u043c\u0443\u0442.", name)
            } else {
                Localizer.format("**%@** \u0440\u0430\u0437\u0431\u0430\u043d\u0435\u043d.", name)
            },
            true,
            message,
        )
    }

    /**
     * Handles a change of room id (leaving the old room, subscribing the new one, maybe starting a
     * load), then folds the present mode tags into the room modes. From the second ROOMSTATE on,
     * it returns one system line per changed mode.
     */
    fun applyRoomState(irc: IrcMessage): List<ChatMessage> {
        val tags = irc.tags
        val roomId = tags["room-id"]
        // Only a present room-id that differs from the current one counts as a switch; a ROOMSTATE
        // without room-id only updates modes.
        if (roomId != null && channelId != roomId) {
            val previousRoom = channelId
            if (previousRoom != null) {
                (ShadowChatManager.lazyInstance.value as ShadowChatManager).leaveRoom(previousRoom)
                (FlowHolder.flow.value as FlowHolder).unsubscribe(previousRoom)
            }
            channelIdState.value = roomId
            RoomIdsStore.get().register(roomId, channelName)
            // USERSTATE comes before the room's first ROOMSTATE: a moderator's job waits for the id.
            if (isModerator) {
                App.scope.launch(block = ChannelJob(roomId, this, null, 3))
            }
            val session = (ShadowChatManager.lazyInstance.value as ShadowChatManager)
            val refs = session.roomRefCounts
            // Only numeric room ids are subscribed on the pubsub socket
            if (roomId.length != 0 && roomId.all { it.isDigit() }) {
                refs[roomId] = (refs[roomId] ?: 0) + 1
                if (refs[roomId] == 1) {
                    val subscriptions = session.getRoomStates()
                    val subscription = RoomState(false, true, null, false, false)
                    session.setRoomStates(subscriptions + Pair(roomId, subscription))
                    (EventTarget.SHARED_LOGGER.value as EventTarget).sendJson(JSONObject(mapOf("op" to "gsub", "room" to roomId)))
                }
                // Who types in the room comes with its roster.
                (FlowHolder.flow.value as FlowHolder).subscribe(roomId)
            }
            // A new room id means nothing is loaded for it yet, so loading starts now only if chat
            // mode is active, and otherwise when chatModeChanged activates it.
            loadState = 0
            if (chatModeActive) {
                startRoomLoad(roomId)
            }
        }
        val state = slowModeState
        var value = state.value
        val slow = tags["slow"]
        if (slow != null) {
            // Only tags present change their field, so a ROOMSTATE with just slow keeps the rest.
            // A non-numeric slow gives 0 and a non-numeric followers-only gives -1.
            value = value.copy(slowSeconds = slow.toIntOrNull(10) ?: 0)
        }
        val followers = tags["followers-only"]
        if (followers != null) {
            value = value.copy(followersMinutes = followers.toIntOrNull(10) ?: -1)
        }
        val subs = tags["subs-only"]
        val afterSubs = if (subs != null) value.copy(subsOnly = subs == "1") else value
        val emoteOnly = tags["emote-only"]
        var updated = if (emoteOnly != null) afterSubs.copy(emoteOnly = emoteOnly == "1") else afterSubs
        val r9k = tags["r9k"]
        if (r9k != null) {
            updated = updated.copy(r9k = r9k == "1")
        }
        val previous = state.value
        state.value = updated
        // Marked joined before the check, so only the very first ROOMSTATE returns early.
        val seen = roomJoined
        roomJoined = true
        // The first ROOMSTATE only describes the current modes, so nothing is announced
        if (!seen) {
            return emptyList()
        }
        val list = ArrayList<ChatMessage>()
        // Enabled modes use role modeOn and disabled ones role mode.
        fun addModeChange(enabled: Boolean, text: String) {
            list.add(
                ChatMessageBuilder.systemMessage(
                    messageBuilder, text, if (enabled) MessageRole.modeOn else MessageRole.mode, 0L, 24
                )
            )
        }
        val slowSeconds = updated.slowSeconds
        if (slowSeconds != previous.slowSeconds) {
            val text: String
            val enabled: Boolean
            // Any positive interval counts as on and is shown through formatDuration.
            if (slowSeconds > 0) {
                text = Localizer.format(
                    "\u0412\u043a\u043b\u044e\u0447\u0451\u043d \u043c\u0435\u0434\u043b\u0435\u043d\u043d\u044b\u0439 \u0440\u0435\u0436\u0438\u043c (\u0438\u043d\u0442\u0435\u0440\u0432\u0430\u043b: %@).",
                    AppUtils2.formatDuration(slowSeconds)
                )
                enabled = true
            } else {
                text = Localizer.format("\u041c\u0435\u0434\u043b\u0435\u043d\u043d\u044b\u0439 \u0440\u0435\u0436\u0438\u043c \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d.")
                enabled = false
            }
            addModeChange(enabled, text)
        }
        val followersMinutes = updated.followersMinutes
        if (followersMinutes != previous.followersMinutes) {
            // Below 0 is off, 0 is on with no minimum, and a positive value is minutes turned into
            // seconds: 10 becomes 600 for formatDuration.
            addModeChange(
                followersMinutes >= 0,
                if (followersMinutes < 0) {
                    Localizer.format("\u0420\u0435\u0436\u0438\u043c \u00ab\u0442\u043e\u043b\u044c\u043a\u043e \u0434\u043b\u044f \u0444\u043e\u043b\u043b\u043e\u0432\u0435\u0440\u043e\u0432\u00bb \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d.")
                } else if (followersMinutes == 0) {
                    Localizer.format("\u0412\u043a\u043b\u044e\u0447\u0451\u043d \u0440\u0435\u0436\u0438\u043c \u00ab\u0442\u043e\u043b\u044c\u043a\u043e \u0434\u043b\u044f \u0444\u043e\u043b\u043b\u043e\u0432\u0435\u0440\u043e\u0432\u00bb.")
                } else {
                    Localizer.format(
                        "\u0412\u043a\u043b\u044e\u0447\u0451\u043d \u0440\u0435\u0436\u0438\u043c \u00ab\u0442\u043e\u043b\u044c\u043a\u043e \u0434\u043b\u044f \u0444\u043e\u043b\u043b\u043e\u0432\u0435\u0440\u043e\u0432\u00bb (\u0441\u0442\u0430\u0436: %@).",
                        AppUtils2.formatDuration(followersMinutes * 60)
                    )
                }
            )
        }
        val subsOnly = updated.subsOnly
        if (subsOnly != previous.subsOnly) {
            addModeChange(
                subsOnly,
                if (subsOnly) {
                    Localizer.format("\u0412\u043a\u043b\u044e\u0447\u0451\u043d \u0440\u0435\u0436\u0438\u043c \u00ab\u0442\u043e\u043b\u044c\u043a\u043e \u0434\u043b\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u043e\u0432\u00bb.")
                } else {
                    Localizer.format("\u0420\u0435\u0436\u0438\u043c \u00ab\u0442\u043e\u043b\u044c\u043a\u043e \u0434\u043b\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u043e\u0432\u00bb \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d.")
                }
            )
        }
        val emotesOnly = updated.emoteOnly
        if (emotesOnly != previous.emoteOnly) {
            addModeChange(
                emotesOnly,
                if (emotesOnly) {
                    Localizer.format("\u0412\u043a\u043b\u044e\u0447\u0451\u043d \u0440\u0435\u0436\u0438\u043c \u00ab\u0442\u043e\u043b\u044c\u043a\u043e \u0441\u043c\u0430\u0439\u043b\u0438\u043a\u0438\u00bb.")
                } else {
                    Localizer.format("\u0420\u0435\u0436\u0438\u043c \u00ab\u0442\u043e\u043b\u044c\u043a\u043e \u0441\u043c\u0430\u0439\u043b\u0438\u043a\u0438\u00bb \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d.")
                }
            )
        }
        val uniqueChat = updated.r9k
        if (uniqueChat != previous.r9k) {
            addModeChange(
                uniqueChat,
                if (uniqueChat) {
                    Localizer.format("\u0412\u043a\u043b\u044e\u0447\u0451\u043d \u0440\u0435\u0436\u0438\u043c \u00ab\u0431\u0435\u0437 \u043f\u043e\u0432\u0442\u043e\u0440\u043e\u0432\u00bb.")
                } else {
                    Localizer.format("\u0420\u0435\u0436\u0438\u043c \u00ab\u0431\u0435\u0437 \u043f\u043e\u0432\u0442\u043e\u0440\u043e\u0432\u00bb \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d.")
                }
            )
        }
        return list
    }

    /**
     * When the chat-times policy allows it for this message's history flag, the text is rebuilt
     * from the IRC line and cached per message. Otherwise, or when there is no IRC line or the
     * rebuild gives no text, the stored text comes back uncached, so the rebuild is tried again on
     * each call.
     */
    fun getDisplayText(v: ChatMessage): CharSequence {
        val text = v.text
        val history = v.isHistory
        if (ChatTimesPolicy.isChatTimesAllowed(history, false)) {
            val cache = richCache
            val cached = cache[v]
            if (cached != null) {
                return cached
            }
            val irc = v.ircMessage
            if (irc != null) {
                val rebuilt = messageBuilder.parseChatMessage(irc, history, v.highlightColor, false)
                if (rebuilt != null) {
                    val rebuiltText = rebuilt.text
                    if (rebuiltText != null) {
                        cache[v] = rebuiltText
                        return rebuiltText
                    }
                }
            }
        }
        return text
    }

    fun chatModeChanged() {
        // Both conditions are needed; nothing below runs unless the result differs from the
        // current value.
        val active = viewerCount > 0 && chatModeEnabledGlobal
        if (active != chatModeActive) {
            chatModeActive = active
            val roomId = channelId
            // Once channel data has loaded, the live connection is reconnected with the new mode
            // on every change, on as well as off.
            if (roomId != null && loadState == 2.toByte()) {
                // Prefers the set id stored by loadChannelData, else the one in the emote-set
                // info.
                var handle = roomDisplayName
                val info = EmoteCache.emoteSetInfos[roomId]
                val connection = LiveConnection.instance
                if (handle == null) {
                    handle = info?.setId
                }
                connection.connect(roomId, handle, info?.owner, chatModeActive, RoomConnectionCallback(this, 1))
            }
            // Activation registers the room. If nothing is loaded and the id is known, the load
            // starts and the flush is left to that load. If the room is loaded or marked for
            // reload, the buffered events replay now.
            if (active) {
                ActiveRooms.add(this)
                LoadStatus.watch(this)
                val state = loadState
                if (state == 0.toByte() && roomId != null) {
                    startRoomLoad(roomId)
                    return
                }
                if (chatModeActive && (state == 2.toByte() || needsReload)) {
                    flushPendingEvents()
                }
            }
        }
    }

    /**
     * Cancels any countdown. The notice is added only on the change to Banned, so repeated ban
     * notices do not repeat it.
     */
    fun handleBanned() {
        banJob?.cancel()
        val previous = banStatus
        val banned = RoomBanState.Banned
        val wasBanned = previous == banned
        banState.value = banned
        if (!wasBanned) {
            val text = Localizer.format("\u0412\u044b \u0437\u0430\u0431\u0430\u043d\u0435\u043d\u044b \u0432 \u044d\u0442\u043e\u043c \u043a\u0430\u043d\u0430\u043b\u0435.")
            addMessages(listOf(ChatMessageBuilder.systemMessage(messageBuilder, text, MessageRole.mod, 0L, 28)))
        }
    }

    /**
     * A stand-alone line for a user card: id "user-" plus the lowercased login, empty text,
     * placeholder flag set. It reuses the IRC line of the user's last real message, and
     * user.userId wins over that message's id.
     */
    fun createUserPlaceholder(user: UserLabel): ChatMessage {
        val login = user.login.lowercase(Locale.ROOT)
        val last = messages.lastOrNull {
            it.login == login && (it.type == MessageType.message || it.type == MessageType.action) && !it.isPlaceholder
        }
        val placeholder = ChatMessage(
            "user-$login", MessageType.message, null, login, "", System.currentTimeMillis(), false,
            last?.ircMessage, user.userId ?: last?.userId,
        )
        placeholder.isPlaceholder = true
        return placeholder
    }

    /**
     * until is wall-clock milliseconds: 600 seconds at time N gives N + 600000. A new timeout
     * ending within 5000 ms of the current one is ignored. The notice is added only on the change
     * into Timeout, while an extension only updates the state and restarts the countdown.
     */
    fun handleTimeout(seconds: Int) {
        val until = seconds * 1000L + System.currentTimeMillis()
        val current = banStatus
        val timedOut = current is RoomBanState.Timeout
        if (current is RoomBanState.Timeout && Math.abs(current.until - until) < 5000L) {
            return
        }
        banState.value = RoomBanState.Timeout(until)
        if (!timedOut) {
            val text = Localizer.format(
                "\u0412\u0430\u0441 \u0437\u0430\u043c\u0443\u0442\u0438\u043b\u0438 \u043d\u0430 %@.",
                AppUtils2.formatDuration(seconds)
            )
            addMessages(listOf(ChatMessageBuilder.systemMessage(messageBuilder, text, MessageRole.mod, 0L, 28)))
        }
        banJob?.cancel()
        banJob = App.scope.launch(block = TimeoutCountdownJob(seconds, this, null, 1))
    }

    /**
     * Builds a USERNOTICE line. Shared-chat notices are dropped unless they are announcements, and
     * announcements are built as coloured chat lines. Known sub, gift, raid, milestone and bits
     * kinds get localized text, a role and an icon. Anything else falls back to the server's
     * system-msg text.
     */
    fun buildUserNotice(irc: IrcMessage): ChatMessage? {
        val tags = irc.tags
        var id = tags["id"]
        if (id == null) {
            // With no id tag each notice gets a random UUID, so two such notices never share an
            // id.
            id = UUID.randomUUID().toString()
        }
        val timestamp = tags["tmi-sent-ts"]?.toLongOrNull() ?: System.currentTimeMillis()
        val msgId = tags["msg-id"]
        // A sharedchatnotice carries its real kind in source-msg-id.
        val effectiveId = if (msgId == "sharedchatnotice") tags["source-msg-id"] else msgId
        val sourceRoom = tags["source-room-id"]
        // Notices relayed from other shared-chat rooms are only shown when they are announcements
        val fromOtherRoom = msgId == "sharedchatnotice" ||
            !(sourceRoom == null || sourceRoom.length == 0 || sourceRoom == tags["room-id"])
        // A notice from another shared-chat room, by kind or by source room, is shown only if it
        // is an announcement.
        if (fromOtherRoom && effectiveId != "announcement") {
            return null
        }
        if (effectiveId == "announcement") {
            // A missing or unknown colour name gets the default colour.
            val color = when (tags["msg-param-color"] ?: "") {
                "ORANGE" -> -19686
                "PURPLE" -> -7256321
                "BLUE" -> -16735233
                "GREEN" -> -16721020
                else -> -4675600
            }
            return ChatMessageBuilder.fromIrc(messageBuilder, irc, false, color, 10)
        }
        val login = (tags["login"] ?: "").lowercase(Locale.ROOT)
        val target = if (login.length == 0) null else UserLabel(login, tags["user-id"])
        val name = Names.displayName(tags["display-name"], tags["login"] ?: "")
        val bold = "**" + (if (name.length == 0) Localizer.format("\u0410\u043d\u043e\u043d\u0438\u043c") else name) + "**"
        val plan = tags["msg-param-sub-plan"]
        val prime = plan == "Prime"
        // A numeric plan is divided by 1000 with a floor of 1: "1000" gives 1, "3000" gives 3,
        // "500" gives 1. "Prime" and a missing plan give null.
        val tier: Int? = plan?.toIntOrNull(10)?.let { Math.max(1, it / 1000) }
        val kind = tags["msg-id"] ?: ""
        val raid = MessageRole.raid
        val sub = MessageRole.sub
        val event: UserNoticeEvent? = when (kind) {
            "subgift", "anonsubgift" -> {
                val recipient = "**" + Names.displayName(
                    tags["msg-param-recipient-display-name"],
                    tags["msg-param-recipient-user-name"] ?: ""
                ) + "**"
                val months = TextFormat.intTag("msg-param-gift-months", tags)
                // Several gifted months get the multi-month template, and otherwise the single
                // one. A missing tier shows as 1.
                val text = if (months > 1) {
                    Localizer.format(
                        "%@ \u043f\u043e\u0434\u0430\u0440\u0438\u043b \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 Tier %@ \u043d\u0430 %@ \u0434\u043b\u044f %@!",
                        bold, tier ?: 1,
                        AppUtils2.formatQuantity(
                            months, "\u043c\u0435\u0441\u044f\u0446", "\u043c\u0435\u0441\u044f\u0446\u0430",
                            "\u043c\u0435\u0441\u044f\u0446\u0435\u0432"
                        ),
                        recipient
                    )
                } else {
                    Localizer.format(
                        "%@ \u043f\u043e\u0434\u0430\u0440\u0438\u043b \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 Tier %@ \u0434\u043b\u044f %@!",
                        bold, tier ?: 1, recipient
                    )
                }
                // The sender's channel total is appended only when the tag is above 0.
                val fullText = if (TextFormat.intTag("msg-param-sender-count", tags) > 0) {
                    text + Localizer.format(
                        " \u0412\u0441\u0435\u0433\u043e \u043f\u043e\u0434\u0430\u0440\u0435\u043d\u043e %@ \u043d\u0430 \u043a\u0430\u043d\u0430\u043b\u0435.",
                        AppUtils2.formatQuantity(
                            TextFormat.intTag("msg-param-sender-count", tags), "\u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443",
                            "\u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438",
                            "\u043f\u043e\u0434\u043f\u0438\u0441\u043e\u043a"
                        )
                    )
                } else {
                    text
                }
                UserNoticeEvent(sub, "evGift", fullText)
            }
            "submysterygift", "anonsubmysterygift" -> {
                val text = Localizer.format(
                    "%@ \u0434\u0430\u0440\u0438\u0442 %@ Tier %@ \u0441\u043b\u0443\u0447\u0430\u0439\u043d\u044b\u043c \u0437\u0440\u0438\u0442\u0435\u043b\u044f\u043c!",
                    bold,
                    AppUtils2.formatQuantity(
                        TextFormat.intTag("msg-param-mass-gift-count", tags), "\u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443",
                        "\u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438",
                        "\u043f\u043e\u0434\u043f\u0438\u0441\u043e\u043a"
                    ),
                    tier ?: 1
                )
                UserNoticeEvent(sub, "evGift", text)
            }
            "anongiftpaidupgrade" -> {
                val text = Localizer.format(
                    "%@ \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0430\u0435\u0442 \u0437\u0430 \u0441\u0432\u043e\u0439 \u0441\u0447\u0451\u0442 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443, \u043f\u043e\u0434\u0430\u0440\u0435\u043d\u043d\u0443\u044e \u0430\u043d\u043e\u043d\u0438\u043c\u043e\u043c!",
                    bold
                )
                UserNoticeEvent(sub, "cardStar", text)
            }
            "unraid" -> {
                val text = Localizer.format("\u0420\u0435\u0439\u0434 \u043e\u0442\u043c\u0435\u043d\u0451\u043d.")
                UserNoticeEvent(raid, "evRaid", text)
            }
            "primepaidupgrade" -> {
                val text = Localizer.format(
                    "%@ \u043f\u0435\u0440\u0435\u0448\u0451\u043b \u0441 Prime \u043d\u0430 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 Tier %@!",
                    bold, tier ?: 1
                )
                UserNoticeEvent(sub, "cardStar", text)
            }
            "sub" -> {
                val multiMonth = TextFormat.intTag("msg-param-multimonth-duration", tags)
                // The first true condition wins: multi-month with a known tier, then Prime, then a
                // tier, then the plain text.
                if (multiMonth > 1 && tier != null) {
                    val text = Localizer.format(
                        "%@ \u043e\u0444\u043e\u0440\u043c\u0438\u043b \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 Tier %@ \u043d\u0430 %@ \u0432\u043f\u0435\u0440\u0451\u0434!",
                        bold, tier,
                        AppUtils2.formatQuantity(
                            multiMonth, "\u043c\u0435\u0441\u044f\u0446",
                            "\u043c\u0435\u0441\u044f\u0446\u0430",
                            "\u043c\u0435\u0441\u044f\u0446\u0435\u0432"
                        )
                    )
                    UserNoticeEvent(sub, "cardStar", text)
                } else if (prime) {
                    val text = Localizer.format(
                        "%@ \u043e\u0444\u043e\u0440\u043c\u0438\u043b Prime-\u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443!",
                        bold
                    )
                    UserNoticeEvent(sub, "cardStar", text)
                } else if (tier != null) {
                    val text = Localizer.format(
                        "%@ \u043e\u0444\u043e\u0440\u043c\u0438\u043b \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 Tier %@!",
                        bold, tier
                    )
                    UserNoticeEvent(sub, "cardStar", text)
                } else {
                    val text = Localizer.format(
                        "%@ \u043e\u0444\u043e\u0440\u043c\u0438\u043b \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443!",
                        bold
                    )
                    UserNoticeEvent(sub, "cardStar", text)
                }
            }
            "raid" -> {
                val raiderName = tags["msg-param-displayName"] ?: tags["display-name"]
                val raiderLogin = tags["msg-param-login"] ?: tags["login"] ?: ""
                val raider = "**" + Names.displayName(raiderName, raiderLogin) + "**"
                val viewers = TextFormat.intTag("msg-param-viewerCount", tags)
                val text = if (viewers > 0) {
                    Localizer.format(
                        "\u0420\u0435\u0439\u0434 \u043e\u0442 %@ \u2014 \u043f\u0440\u0438\u0441\u043e\u0435\u0434\u0438\u043d\u0438\u043b\u043e\u0441\u044c %@!",
                        raider,
                        AppUtils2.formatQuantity(
                            viewers, "\u0437\u0440\u0438\u0442\u0435\u043b\u044c",
                            "\u0437\u0440\u0438\u0442\u0435\u043b\u044f",
                            "\u0437\u0440\u0438\u0442\u0435\u043b\u0435\u0439"
                        )
                    )
                } else {
                    Localizer.format("\u0420\u0435\u0439\u0434 \u043e\u0442 %@!", raider)
                }
                UserNoticeEvent(raid, "evRaid", text)
            }
            "viewermilestone" -> {
                // Only watch streaks get their own line. Other milestones fall through to the
                // system-msg fallback below.
                if (tags["msg-param-category"] == "watch-streak") {
                    val text = Localizer.format(
                        "%@ \u0441\u043c\u043e\u0442\u0440\u0438\u0442 %@ \u043f\u043e\u0434\u0440\u044f\u0434!",
                        bold,
                        AppUtils2.formatQuantity(
                            TextFormat.intTag("msg-param-value", tags),
                            "\u0442\u0440\u0430\u043d\u0441\u043b\u044f\u0446\u0438\u044e",
                            "\u0442\u0440\u0430\u043d\u0441\u043b\u044f\u0446\u0438\u0438",
                            "\u0442\u0440\u0430\u043d\u0441\u043b\u044f\u0446\u0438\u0439"
                        )
                    )
                    UserNoticeEvent(MessageRole.streak, "eye", text)
                } else {
                    null
                }
            }
            "resub" -> {
                val cumulative = AppUtils2.formatQuantity(
                    TextFormat.intTag("msg-param-cumulative-months", tags),
                    "\u043c\u0435\u0441\u044f\u0446", "\u043c\u0435\u0441\u044f\u0446\u0430",
                    "\u043c\u0435\u0441\u044f\u0446\u0435\u0432"
                )
                val multiMonth = TextFormat.intTag("msg-param-multimonth-duration", tags)
                val text = if (multiMonth > 1 && tier != null) {
                    Localizer.format(
                        "%@ \u043e\u0444\u043e\u0440\u043c\u0438\u043b \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 Tier %@ \u043d\u0430 %@ \u0432\u043f\u0435\u0440\u0451\u0434 \u2014 \u0441\u0443\u043c\u043c\u0430\u0440\u043d\u043e \u0443\u0436\u0435 %@!",
                        bold, tier,
                        AppUtils2.formatQuantity(
                            multiMonth, "\u043c\u0435\u0441\u044f\u0446",
                            "\u043c\u0435\u0441\u044f\u0446\u0430",
                            "\u043c\u0435\u0441\u044f\u0446\u0435\u0432"
                        ),
                        cumulative
                    )
                } else if (prime) {
                    Localizer.format(
                        "%@ \u043f\u0440\u043e\u0434\u043b\u0438\u043b Prime-\u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 \u2014 \u0443\u0436\u0435 %@ \u0441 \u043d\u0430\u043c\u0438!",
                        bold, cumulative
                    )
                } else if (tier != null) {
                    Localizer.format(
                        "%@ \u043f\u0440\u043e\u0434\u043b\u0438\u043b \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 Tier %@ \u2014 \u0443\u0436\u0435 %@ \u0441 \u043d\u0430\u043c\u0438!",
                        bold, tier, cumulative
                    )
                } else {
                    Localizer.format(
                        "%@ \u043f\u0440\u043e\u0434\u043b\u0438\u043b \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 \u2014 \u0443\u0436\u0435 %@ \u0441 \u043d\u0430\u043c\u0438!",
                        bold, cumulative
                    )
                }
                // The streak is appended only when the user shares it and it is longer than one
                // month.
                val fullText = if (tags["msg-param-should-share-streak"] == "1" &&
                    TextFormat.intTag("msg-param-streak-months", tags) > 1
                ) {
                    text + Localizer.format(
                        " \u0421\u0435\u0440\u0438\u044f: %@ \u043f\u043e\u0434\u0440\u044f\u0434.",
                        AppUtils2.formatQuantity(
                            TextFormat.intTag("msg-param-streak-months", tags), "\u043c\u0435\u0441\u044f\u0446",
                            "\u043c\u0435\u0441\u044f\u0446\u0430",
                            "\u043c\u0435\u0441\u044f\u0446\u0435\u0432"
                        )
                    )
                } else {
                    text
                }
                UserNoticeEvent(sub, "cardStar", fullText)
            }
            "bitsbadgetier" -> {
                val text = Localizer.format(
                    "%@ \u0442\u043e\u043b\u044c\u043a\u043e \u0447\u0442\u043e \u043f\u043e\u043b\u0443\u0447\u0438\u043b \u043d\u043e\u0432\u044b\u0439 \u0437\u043d\u0430\u0447\u043e\u043a Bits \u2014 %@!",
                    bold, TextFormat.intTag("msg-param-threshold", tags)
                )
                UserNoticeEvent(MessageRole.bits, "evBits", text)
            }
            "giftpaidupgrade" -> {
                val senderName = tags["msg-param-sender-name"]
                val senderLogin = tags["msg-param-sender-login"]
                val text = Localizer.format(
                    "%@ \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0430\u0435\u0442 \u0437\u0430 \u0441\u0432\u043e\u0439 \u0441\u0447\u0451\u0442 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443, \u043f\u043e\u0434\u0430\u0440\u0435\u043d\u043d\u0443\u044e **%@**!",
                    bold, Names.displayName(senderName, senderLogin ?: "")
                )
                UserNoticeEvent(sub, "cardStar", text)
            }
            else -> null
        }
        // A known kind becomes an event line that keeps the user's own message text and emotes
        // beside the generated text.
        if (event != null) {
            val message = ChatMessageBuilder.eventMessage(
                messageBuilder, id, event.role, event.icon, event.text, irc.text(),
                tags["emotes"] ?: "", timestamp, tags["login"], tags["user-id"], false, 512
            )
            message.targetUser = target
            return message
        }
        // Unknown kinds become a generic info line, but only if there is either server text or a
        // user message.
        val systemText = tags["system-msg"] ?: ""
        if (systemText.length != 0 || irc.text() != null) {
            val body = irc.text()
            val message = ChatMessageBuilder.eventMessage(
                messageBuilder, id, MessageRole.gen, "info", systemText, body,
                tags["emotes"] ?: "", timestamp, tags["login"], tags["user-id"], false, 512
            )
            message.targetUser = target
            return message
        }
        return null
    }

    /**
     * A null duration makes the ban permanent. Errors and the result come back the same way as in
     * timeoutUser.
     */
    suspend fun banUser(message: ChatMessage, reason: String?): String? {
        val roomId = channelId
            ?: return Localizer.format("\u041a\u0430\u043d\u0430\u043b \u0435\u0449\u0451 \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u043b\u0441\u044f")
        val userId = message.userId
            ?: return Localizer.format("\u041a\u0430\u043d\u0430\u043b \u0435\u0449\u0451 \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u043b\u0441\u044f")
        return ModApi.instance.ban(roomId, userId, MessageUtils.targetName(message), null, reason)
    }

    suspend fun warnUser(message: ChatMessage, reason: String?): String? {
        val roomId = channelId
            ?: return Localizer.format("\u041a\u0430\u043d\u0430\u043b \u0435\u0449\u0451 \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u043b\u0441\u044f")
        val userId = message.userId
            ?: return Localizer.format("\u041a\u0430\u043d\u0430\u043b \u0435\u0449\u0451 \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u043b\u0441\u044f")
        val name = MessageUtils.targetName(message)
        // Posts the success line only when the API reports no error, and returns that error either
        // way.
        val error = ModApi.instance.warn(roomId, userId, name, reason)
        if (error == null) {
            sendModMessage(
                Localizer.format(
                    "**%@** \u043f\u043e\u043b\u0443\u0447\u0438\u043b \u043f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u0435.",
                    name
                ),
                true,
                message,
            )
        }
        return error
    }

    /**
     * Checks are ordered. It needs moderator status and a live, local chat line. Own lines need a
     * message id and must not be ghosts. Ordinary users' lines are allowed. Broadcaster lines
     * never are. Lead moderators' lines only in one's own channel. Plain moderators' lines in
     * one's own channel or with one's own lead badge.
     */
    fun canModerate(v: ChatMessage): Boolean {
        if (!isModerator) return false
        if (v.type != MessageType.message && v.type != MessageType.action) return false
        if (v.isDeleted || v.isPlaceholder || v.sourceChannel() != null) return false
        if (v.login == messageBuilder.currentUserLogin) {
            return !v.isGhost && v.msgId() != null
        }
        if (isFromOtherUser(v)) return true
        if (v.isGhost || v.userId == null) return false
        val badges = v.ircMessage?.tags?.get("badges") ?: ""
        if (badges.contains("broadcaster/")) return false
        if (badges.contains("lead_moderator/")) return isOwnChannel()
        return badges.contains("moderator/") &&
            (isOwnChannel() || getBadges().contains("lead_moderator/"))
    }

    /**
     * A line from another signed-in user without broadcaster or moderator badges.
     * contains("moderator/") also matches "lead_moderator/", so lead moderators are excluded too.
     */
    fun isFromOtherUser(v: ChatMessage): Boolean {
        if (!isModerator) return false
        if (v.type != MessageType.message && v.type != MessageType.action) return false
        if (v.userId == null) return false
        if (v.login == messageBuilder.currentUserLogin) return false
        val badges = v.ircMessage?.tags?.get("badges") ?: ""
        return !badges.contains("broadcaster/") &&
            !badges.contains("moderator/")
    }

    fun deleteMessage(v: ChatMessage) {
        val roomId = channelId ?: return
        // Ghost lines are deleted by their own id; others need the server message id and are
        // skipped without one.
        val msgId = (if (v.isGhost) v.id else v.msgId()) ?: return
        // Marked deleted before the request goes out, so the list updates at once.
        v.isDeleted = true
        refreshEvents.tryEmit(Unit)
        if (v.isGhost) {
            ShadowChatManager.`sendRoomAction$default`((ShadowChatManager.lazyInstance.value as ShadowChatManager), roomId, "delete", null, null, v.id, 12)
            return
        }
        App.scope.launch(block = ModActionJob(roomId, msgId, v, this, null, 5))
    }

    /**
     * Builds a local PRIVMSG from the last USERSTATE tags with current badges, optional reply
     * tags, a "local-" id and the send time, then shows it as the local echo. pendingOwnMessage is
     * set only while banned or timed out, and cleared otherwise.
     */
    fun createLocalMessage(message: String, username: String, reply: ReplyInfo?) {
        val tags = HashMap(userStateTags)
        tags["badges"] = getBadges()
        tags.remove("id")
        if (reply != null) {
            tags["reply-parent-msg-id"] = reply.msgId
            tags["reply-parent-display-name"] = reply.displayName
            tags["reply-parent-user-login"] = reply.login
            tags["reply-parent-msg-body"] = reply.body
            tags["reply-thread-parent-msg-id"] = reply.threadId
        }
        tags["id"] = "local-${UUID.randomUUID()}"
        tags["tmi-sent-ts"] = System.currentTimeMillis().toString()
        val displayName = tags["display-name"]
        if (displayName == null || displayName.length == 0) {
            tags["display-name"] = username
        }
        val account = AccountManager.shared.findCurrentAccount()
        if (account != null) {
            if (account.login.lowercase(Locale.ROOT) == username.lowercase(Locale.ROOT)) {
                // The user id is filled in only when the signed-in account's login matches the
                // sender name, ignoring case.
                tags["user-id"] = account.uid
            }
        }
        val roomId = channelId
        if (roomId != null) {
            tags["room-id"] = roomId
        }
        val body = if (message.startsWith("\u0001ACTION ")) message.substring(8).removeSuffix("\u0001") else message
        val emotes = Sessions.emoteTags(body, (TwitchEmoteSource.cache.value as TwitchEmoteSource).getEmoteIdsByName())
        if (emotes.length == 0) {
            tags.remove("emotes")
        } else {
            tags["emotes"] = emotes
        }
        // A prefix of the form nick!user@host with the name in all three places, the same form
        // processHistory and findPendingMessageFrom read the sender from.
        val irc = IrcMessage(tags, "$username!$username@$username.tmi.twitch.tv", "PRIVMSG", arrayListOf("#$channelName", message))
        val builder = messageBuilder
        var ownPending: Pair<ChatMessage, Long>? = null
        val local = ChatMessageBuilder.fromIrc(builder, irc, false, null, 14)
        if (local != null) {
            addMessages(listOf(local))
            pendingEcho = Pair(local, System.currentTimeMillis())
            val status = banStatus
            // Kept so that a ban/timeout notice can mark it as not delivered
            if (status == RoomBanState.Banned || status is RoomBanState.Timeout) {
                ownPending = Pair(local, System.currentTimeMillis())
            }
            pendingOwnMessage = ownPending
        }
    }

    /**
     * Merges deferred messages into the list in the order MessageComparators(12) gives, skipping
     * ids already shown. Each one goes before the first message with a later timestamp, or at the
     * end. Then the list is trimmed and a refresh emitted.
     */
    fun flushDeferred() {
        mergeJob?.cancel()
        mergeJob = null
        val pending = pendingMessages
        if (pending.isEmpty()) return
        val b = messages
        val ids = b.map { it.id }.toHashSet()
        for (message in pending.sortedWith(MessageComparators(12))) {
            if (!ids.contains(message.id)) {
                val index = b.indexOfFirst { it.timestamp > message.timestamp }
                if (index < 0) {
                    b.add(message)
                } else {
                    b.add(index, message)
                }
            }
        }
        pending.clear()
        val excess = Math.max(0, b.size - (if (extendedHistoryRequests > 0) 3000 else 800))
        if (excess > 0) {
            b.subList(0, excess).clear()
        }
        refreshEvents.tryEmit(Unit)
    }

    /**
     * Returns the timestamp of the first buffered IRC line that has a numeric tmi-sent-ts, which
     * is the oldest in arrival order. Null if there is none.
     */
    fun findLastTimestamp(): Double? {
        for (event in pendingEvents) {
            if (event is PendingIrcEvent) {
                val sentTs = event.message.tags["tmi-sent-ts"]
                if (sentTs != null) {
                    val number = sentTs.toDoubleOrNull()
                    if (number != null) {
                        return number
                    }
                }
            }
        }
        return null
    }

    /**
     * The own badge string. When the lead flag is set, the real badges lack a lead badge and a
     * moderator badge is present, every part is passed through SharedLambdas(27). Otherwise the
     * raw badges are returned.
     */
    fun getBadges(): String {
        val badges = userStateTags["badges"] ?: ""
        if (isLeadModerator && !badges.contains("lead_moderator/")) {
            val parts = badges.split(',')
            if (parts.any { it.startsWith("moderator/") }) {
                return parts.joinToString(",", transform = SharedLambdas(27))
            }
        }
        return badges
    }

    /**
     * The number after the slash of the first subscriber or founder badge. For example,
     * "subscriber/12,premium/1" gives 12. A non-numeric value gives 0, and no such badge gives
     * null.
     */
    val subscriberMonths: Int?
        get() {
            val badge = getBadges().split(',').firstOrNull {
                it.startsWith("subscriber/") || it.startsWith("founder/")
            } ?: return null
            val months = badge.substringAfter('/', badge).toIntOrNull(10)
            return months ?: 0
        }

    /**
     * Turns a ghost-chat JSON event into a ghost PRIVMSG. The id must be 32 lowercase hex
     * characters, the login must match 1 to 25 word characters, the text must be non-empty and the
     * timestamp strictly newer than the last one. It builds tags with one badge, a colour, emotes
     * and reply fields, then runs them through fromIrc.
     */
    fun parsePubsubMessage(json: JSONObject, history: Boolean): ChatMessage? {
        val id = getStringOrNumber("id", json)
        val login = getStringOrNumber("l", json).lowercase(Locale.ROOT)
        val text = getStringOrNumber("text", json)
        val ts = JsonReader.doubleOrNull("ts", json) ?: System.currentTimeMillis().toDouble()
        val idPattern = Pattern.compile("^[0-9a-f]{32}$")
        if (idPattern.matcher(id).matches()) {
            val loginPattern = Pattern.compile("^[a-z0-9_]{1,25}$")
            // lastPubsubTs advances before building, so a later event with the same timestamp is
            // rejected even if this one fails to build.
            if (loginPattern.matcher(login).matches() && text.length != 0 && !(ts <= lastPubsubTs)) {
                lastPubsubTs = ts
                val base = mapOf(
                    "id" to id,
                    "user-id" to getStringOrNumber("u", json),
                    "display-name" to getStringOrNumber("n", json),
                    "tmi-sent-ts" to ts.toLong().toString(),
                    "room-id" to (channelId ?: ""),
                    "c7-ghost" to "1",
                )
                val tags = HashMap(base)
                val isMod = JsonReader.booleanOrNull("mod", json) == true
                // Only one badge is kept, in this order: broadcaster, then moderator (lead or
                // plain), then VIP.
                tags["badges"] = if (JsonReader.booleanOrNull("bc", json) == true) {
                    "broadcaster/1"
                } else if (isMod) {
                    if (JsonReader.booleanOrNull("lead", json) == true) "lead_moderator/1" else "moderator/1"
                } else if (JsonReader.booleanOrNull("vip", json) == true) {
                    "vip/1"
                } else {
                    ""
                }
                val color = getStringOrNumber("c", json)
                val colorPattern = Pattern.compile("^#[0-9A-Fa-f]{6}$")
                val validColor = colorPattern.matcher(color).matches()
                val b = messages
                if (!validColor) {
                    // Falls back to the colour of the sender's last real message
                    val last = b.lastOrNull { it.login == login && !it.isGhost }
                    val lastColor = last?.ircMessage?.tags?.get("color")
                    if (lastColor != null) {
                        tags["color"] = lastColor
                    }
                } else {
                    tags["color"] = color
                }
                if (getStringOrNumber("e", json).length > 0) {
                    tags["emotes"] = getStringOrNumber("e", json)
                }
                val parentId = getStringOrNumber("p", json)
                if (parentId.length > 0) {
                    // Reply tags are set only when the parent is in the shown list. The thread
                    // root falls back to the parent's id.
                    val parent = b.lastOrNull { it.id == parentId }
                    if (parent != null) {
                        tags["reply-parent-msg-id"] = parentId
                        tags["reply-parent-display-name"] = MessageUtils.senderName(parent)
                        tags["reply-parent-user-login"] = parent.login
                        tags["reply-parent-user-id"] = parent.userId ?: ""
                        tags["reply-parent-msg-body"] = MessageUtils.body(parent)
                        tags["reply-thread-parent-msg-id"] = parent.threadId() ?: parentId
                    }
                }
                val prefix = "$login!$login@$login.tmi.twitch.tv"
                val params = arrayListOf("#$channelName", text)
                val irc = IrcMessage(tags, prefix, "PRIVMSG", params)
                val message = ChatMessageBuilder.fromIrc(messageBuilder, irc, history, null, 12)
                if (message != null) {
                    message.isGhost = true
                    return message
                }
            }
        }
        return null
    }

    /**
     * Builds history entries in order. A date separator goes in when the local calendar day
     * changes. CLEARCHAT and CLEARMSG apply to entries built earlier in this batch. Chat lines and
     * notices whose ids are known are skipped, as are blocked senders. Own lines are matched to a
     * local echo, which takes their serverId instead of a copy being added.
     */
    fun processHistory(history: List<IrcMessage>, messageIds: HashSet<String>): ArrayList<ChatMessage> {
        val result = ArrayList<ChatMessage>()
        var lastDay: Calendar? = null
        for (irc in history) {
            val tags = irc.tags
            // Falls back to the history service's received time when the sent time is missing.
            val sentTs = tags["tmi-sent-ts"] ?: tags["rm-received-ts"]
            val timestamp = sentTs?.toLongOrNull()
            // A separator is added before the line is built, so it stays even if that line is
            // skipped later. CLEARMSG and other commands never add one.
            if (timestamp != null && setOf("PRIVMSG", "USERNOTICE", "CLEARCHAT").contains(irc.command)) {
                val day = Calendar.getInstance()
                day.timeInMillis = timestamp
                // A date separator is inserted whenever the day changes
                if (lastDay == null || lastDay.get(Calendar.YEAR) != day.get(Calendar.YEAR) ||
                    lastDay.get(Calendar.DAY_OF_YEAR) != day.get(Calendar.DAY_OF_YEAR)
                ) {
                    val dateText = DateFormat.getDateInstance(DateFormat.LONG, AppLocale.current()).format(timestamp)
                    val separator = ChatMessageBuilder.systemMessage(messageBuilder, dateText, null, timestamp, 6)
                    separator.isDateSeparator = true
                    result.add(separator)
                    lastDay = day
                }
            }
            when (irc.command) {
                "USERNOTICE", "PRIVMSG" -> {
                }
                "CLEARCHAT" -> {
                    // A ban in history marks only entries already built in this batch, not the
                    // live list.
                    val target = irc.text()?.lowercase(Locale.ROOT)
                    val mod = MessageRole.mod
                    if (target != null) {
                        for (message in result) {
                            if (message.login == target) {
                                message.isDeleted = true
                            }
                        }
                        var duration = 0
                        val durationText = tags["ban-duration"]
                        if (durationText != null) {
                            val parsed = durationText.toIntOrNull(10)
                            if (parsed != null) {
                                duration = parsed
                            }
                        }
                        val activity = ActivityStores.get()
                        val room = tags["source-room-id"] ?: tags["room-id"] ?: channelId
                        val targetId = tags["target-user-id"]
                        val at = timestamp ?: System.currentTimeMillis()
                        // Timeouts record an end time of duration × 1000 after the event: 600
                        // seconds at 1000 gives 601000. Bans record null.
                        activity.recordModeration(at, if (duration > 0) duration * 1000L + at else null, room, targetId, target)
                        val text = buildBanMessage(irc, target, duration)
                        val noticeTime = timestamp ?: System.currentTimeMillis()
                        val notice = ChatMessageBuilder.systemMessage(messageBuilder, text, mod, noticeTime, 20)
                        notice.targetUser = UserLabel(target, tags["target-user-id"])
                        result.add(notice)
                        continue
                    }
                    val text = Localizer.format("\u0427\u0430\u0442 \u043e\u0447\u0438\u0449\u0435\u043d \u043c\u043e\u0434\u0435\u0440\u0430\u0442\u043e\u0440\u043e\u043c.")
                    val at = timestamp ?: System.currentTimeMillis()
                    result.add(ChatMessageBuilder.systemMessage(messageBuilder, text, mod, at, 20))
                    continue
                }
                "CLEARMSG" -> {
                    val targetId = tags["target-msg-id"]
                    if (targetId != null) {
                        val found = result.lastOrNull { isMessageFrom(it, targetId) }
                        if (found != null) {
                            found.isDeleted = true
                        }
                    }
                    continue
                }
                else -> continue
            }
            val isNotice = irc.command == "USERNOTICE"
            val builder = messageBuilder
            val local = if (isNotice) {
                buildUserNotice(irc)
            } else {
                ChatMessageBuilder.fromIrc(builder, irc, true, null, 12)
            }
            // Skips entries whose id is already shown or buffered.
            if (local != null && !messageIds.contains(local.id)) {
                if (irc.command == "PRIVMSG") {
                    val serverId = tags["id"]
                    if (serverId != null) {
                        val selfLogin = builder.currentUserLogin
                        if (selfLogin != null && irc.command == "PRIVMSG") {
                            val sender = irc.prefix?.substringBefore('!')?.lowercase(Locale.ROOT)
                            if (sender == selfLogin) {
                                val sentText = tags["tmi-sent-ts"]
                                if (sentText != null) {
                                    val sent = sentText.toLongOrNull()
                                    if (sent != null) {
                                        val body = irc.text()
                                        if (body != null) {
                                            // A reply's body may start with "@name ": "@alice hi"
                                            // is also compared as "hi".
                                            val stripped = if (tags["reply-parent-msg-id"] != null && body.startsWith("@")) {
                                                body.substringAfter(' ')
                                            } else {
                                                body
                                            }
                                            // Own messages from history replace the matching local echo instead of duplicating it
                                            val echo = messages.lastOrNull { candidate ->
                                                val candidateIrc = candidate.ircMessage
                                                // A local echo with no serverId yet, from this user,
                                                // within 120000 ms of the history line and with the
                                                // same text.
                                                candidate.id.startsWith("local-") && candidate.serverId == null &&
                                                    candidate.login == selfLogin &&
                                                    Math.abs(candidate.timestamp - sent) < 120000L &&
                                                    (candidateIrc?.text() == body || candidateIrc?.text() == stripped)
                                            }
                                            if (echo != null) {
                                                echo.serverId = serverId
                                                // The echo stays shown with the server id; the
                                                // history copy is not added.
                                                continue
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The block list applies to chat lines and announcements only.
                if (irc.command == "PRIVMSG" || tags["msg-id"] == "announcement") {
                    if (BlockListManager.instance.isBlocked(tags["user-id"])) {
                        continue
                    }
                }
                // Lines the history service marks as deleted come in already marked deleted.
                if (tags["rm-deleted"] == "1") {
                    local.isDeleted = true
                }
                result.add(local)
                // Activity is recorded with the line's own timestamp, and only for chat lines.
                if (irc.command == "PRIVMSG" && timestamp != null) {
                    val activity = ActivityStores.get()
                    val room = tags["source-room-id"] ?: tags["room-id"] ?: channelId
                    activity.recordMessage(room, tags["user-id"], local.login, timestamp)
                }
            }
        }
        return result
    }

    /** channelName for the Java callers that read it through a getter. */
    fun getChannelName(): String = channelName

    /** The key feed updates name a room by: its channel id. */
    fun currentKey(): String? = channelId

    /**
     * Own channel if the badges hold a broadcaster badge or the signed-in login equals the channel
     * name.
     */
    fun isOwnChannel(): Boolean {
        return getBadges().contains("broadcaster/") ||
            messageBuilder.currentUserLogin == channelName
    }

    /**
     * Searches newest first for a buffered PRIVMSG whose prefix nick equals login exactly, without
     * changing case.
     */
    fun findPendingMessageFrom(login: String): IrcMessage? {
        for (event in pendingEvents.asReversed()) {
            if (event is PendingIrcEvent) {
                val irc = event.message
                if (irc.command == "PRIVMSG") {
                    val sender = irc.prefix?.substringBefore('!')
                    if (sender == login) {
                        return irc
                    }
                }
            }
        }
        return null
    }

    /**
     * Acts only when banned or timed out. It cancels the countdown, sets Lifted with which case
     * ended, adds a success line and starts the follow-up job (kind 12) as the new banJob.
     */
    fun updateBanState() {
        val status = banStatus
        val wasBanned: Boolean
        if (status == RoomBanState.Banned) {
            wasBanned = true
        } else {
            if (status !is RoomBanState.Timeout) return
            wasBanned = false
        }
        banJob?.cancel()
        banState.value = RoomBanState.Lifted(wasBanned)
        val text = if (wasBanned) {
            Localizer.format("\u0420\u0430\u0437\u0431\u0430\u043d \u2014 \u0432\u044b \u0441\u043d\u043e\u0432\u0430 \u0432 \u0447\u0430\u0442\u0435.")
        } else {
            Localizer.format("\u041c\u0443\u0442 \u0441\u043d\u044f\u0442 \u2014 \u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u0438\u0441\u0430\u0442\u044c.")
        }
        addMessages(listOf(ChatMessageBuilder.systemMessage(messageBuilder, text, MessageRole.modOk, 0L, 28)))
        banJob = App.scope.launch(block = DelayedActionContinuation(this, 12))
    }

    /**
     * The fetch job returns badges first and emotes second. After the merge and counter bump, the
     * live connection opens with this room's emote-set info if there is any. This call suspends
     * until loadHistory has finished.
     */
    suspend fun loadChannelData(roomId: String) {
        val result: Pair<Map<String, Any>, Map<String, Any>> =
            coroutineScope(ChannelDataFetchJob(this, roomId, null, 0))
        val first = result.first
        val second = result.second
        val builder = messageBuilder
        builder.badges = first
        builder.emotes = second
        mergeChannelStates()
        val counter = unreadCount
        counter.intValue = counter.intValue + 1
        first.size
        second.size
        // The channel's 7TV set (its id and its 7TV user's id), as the emote load found it.
        val info = EmoteCache.emoteSetInfos[roomId]
        // Null when no set info exists, and chatModeChanged then looks the info up again.
        roomDisplayName = info?.setId
        val connection = LiveConnection.instance
        val handle: String?
        val title: String?
        if (info != null) {
            handle = info.setId
            title = info.owner
        } else {
            handle = null
            title = null
        }
        connection.connect(roomId, handle, title, chatModeActive, RoomConnectionCallback(this, 0))
        loadHistory()
    }

    /** The channel's points, polls and raids, made on first use for this room's channel. */
    private val points: ChannelPointsManager by lazy {
        // Built once on first use, so channelId is read only then. startRoomLoad passes the room
        // id through knowId before loading links.
        ChannelPointsManager(UserInfo(channelName, channelName, null, channelId ?: ""))
    }

    fun pointsState(): ChannelPointsManager = points

    /** The raid the channel is about to make; null when there is none. */
    fun getRaidState(): RaidState? = points.raidFlow.value

    /** The channel's id, under the short name the badge updater reads it by. */
    val id: String? get() = channelId

    /** The channel's login, under the name the badge updater reads it by. */
    fun name(): String = channelName

    /** The shared (global) badge and emote sets as last loaded for this room, before the channel's own are merged in. */
    var badgeSets: Map<String, Any> = emptyMap()
    var emoteSets: Map<String, Any> = emptyMap()

    /** Whether an account is signed in, so the room is seen as that user rather than anonymously. */
    fun isSignedIn(): Boolean = AccountManager.shared.findCurrentAccount() != null
}
