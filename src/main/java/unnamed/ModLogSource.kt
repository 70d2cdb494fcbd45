/*
 * Loads one user's moderation history in a channel and exposes it as observable Compose state.
 * fetchAndProcess first pages through a GraphQL mod-log query, but only while the source is
 * authenticated, the channel id is known and historyDone is false. When that query returns
 * nothing, it falls through to pollOnce, which searches archived IRC logs backwards from
 * oldestTime. Both paths turn raw records into ModLogEntry values and pass them to addMessages,
 * which drops ids already in seenIds and re-sorts the merged list. runPolling and ensureFetching
 * drive repeated fetches, and resolveMessage lazily turns entries into cached ChatMessage objects.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import com.jalnonex.plus.App
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.min
import org.json.JSONObject

/**
 * Holds paging state for both sources: cursor and historyDone for the mod log, and oldestTime for
 * the archive. done stops ensureFetching and runPolling from fetching further, while historyDone
 * only ends the mod-log phase.
 */
class ModLogSource(
    val channel: ChatRoom,
    login: String,
    val userId: String,
    val authenticated: Boolean,
) : ModLogView {

    /** Cursor of the last loaded mod-log page. */
    var cursor: String? = null
    /**
     * Set when the mod-log query reports EndOfPage, or reaches its last page without ever
     * returning entries; afterwards fetchAndProcess goes straight to pollOnce.
     */
    var historyDone = false
    /**
     * Becomes true once any mod-log page carries entries and is never reset; at the last page it
     * decides whether the archive is still consulted.
     */
    var hasNewEntries = false

    /**
     * Only addMessages writes it, and it always assigns a new list, so Compose observers see each
     * merged result.
     */
    val messagesState: MutableState<List<ModLogEntry>> = emptyList<ModLogEntry>().mutableState()

    override fun entries(): MutableState<List<ModLogEntry>> = messagesState
    /**
     * Counts entries that carry a parsed IRC message; runPolling compares it with its target, so
     * text-only punishment and action entries do not count.
     */
    val counter: MutableIntState = mutableIntStateOf(0)
    /**
     * Earliest archive timestamp seen so far, in the same unit as System.currentTimeMillis; while
     * null, pollOnce starts from the current time.
     */
    var oldestTime: Double? = null
    val done: MutableState<Boolean> = false.mutableState()
    val loading: MutableState<Boolean> = false.mutableState()
    /**
     * Set when a fetch fails inside runPolling.
     */
    val stopped: MutableState<Boolean> = false.mutableState()
    val status: MutableState<LogStatus> = LogStatus.none.mutableState()
    val archived: MutableState<Boolean> = false.mutableState()
    /**
     * Non-null once ensureFetching has launched a job, which keeps it from launching another.
     */
    var fetchJob: Job? = null
    /**
     * Used as the sender login when a mod-log node carries no login.
     */
    val normalizedLogin: String = login.lowercase()

    /**
     * Ids of every entry ever accepted, so a record returned again on a repeated page is added
     * only once.
     */
    val seenIds = HashSet<String>()
    /**
     * Keyed by entry id; only non-null ChatMessage results are stored.
     */
    val entryCache = HashMap<String, ChatMessage>()

    fun getMessages(): List<ModLogEntry> = messagesState.value

    fun isLoading(): Boolean = loading.value

    fun setLoading(v: Boolean) {
        loading.value = v
    }

    /**
     * HashSet.add returns false for ids already present, so the filter deduplicates and records
     * new ids in one pass. Example: seenIds = {a} and items [a, b, b] adds only the first b.
     */
    fun addMessages(items: ArrayList<ModLogEntry>) {

        val entries = items.filter { seenIds.add(it.id) }

        // Skipping an empty batch avoids a re-sort and a needless state write.
        if (entries.isEmpty()) return
        messagesState.value = (getMessages() + entries).sortedWith(StopComparator(10))
        // Recounts over the whole merged list rather than just this batch.
        val added = getMessages().count { it.message != null }
        counter.intValue = added
    }

    /**
     * Entries with an IRC message are parsed through the channel's message builder and keep the
     * entry's deleted flag. Text-only entries become a mod-role message at the entry's timestamp.
     * A null result is not cached, so the next call retries it.
     */
    fun resolveMessage(entry: ModLogEntry): ChatMessage? {
        val key = entry.id
        entryCache[key]?.let { return it }
        val msg = if (entry.message != null) {
            ChatMessageBuilder.parseChatMessageWithDefaults(channel.messageBuilder, entry.message, true)?.apply {
                isDeleted = entry.isDeleted
            }
        } else entry.text?.let {
            ChatMessageBuilder.createMessageWithRandomId(channel.messageBuilder, it, MessageRole.mod, entry.timestamp)
        }
        msg?.let { entryCache[key] = it }
        return msg
    }

    fun ensureFetching() {
        // Launches only when no job exists, no load is running, history is not done and fewer than
        // 5000 entries are loaded; each launch runs a single fetchAndProcess call.
        if (fetchJob == null && !isLoading() && !done.value && getMessages().size < 5000) {
            fetchJob = App.scope.launch { fetchAndProcess() }
        }
    }

    // ---- Archived logs ----

    suspend fun runPolling(targetAdded: Int) {
        // Fetches until targetAdded message entries exist, done is set, 5000 entries are loaded or
        // the coroutine is cancelled. It returns at once if a load is already running, and the
        // finally block clears loading even on cancellation.
        if (isLoading()) return
        setLoading(true)
        try {
            var stalls = 0
            while (!done.value && counter.intValue < targetAdded &&
                getMessages().size < 5000 && currentCoroutineContext().isActive
            ) {
                val before = getMessages().size
                val ok = fetchAndProcess()
                if (!currentCoroutineContext().isActive) break
                // A false result, which comes only from the archive's ShouldRetry, marks stopped
                // and ends the loop.
                if (!ok) {
                    stopped.value = true
                    break
                }
                // A fetch that adds nothing counts as a stall. After 21 consecutive stalls (stalls
                // > 20) the loop gives up, so pages made only of duplicates cannot keep it
                // spinning.
                if (getMessages().size == before) {
                    stalls += 1
                    if (stalls > 20) break
                } else stalls = 0
            }
        } finally {
            setLoading(false)
        }
    }

    suspend fun pollOnce(): Boolean {
        val now = System.currentTimeMillis().toDouble()
        // On the first call the upper bound d is now plus 60,000 and oldest is now; on later calls
        // both equal oldestTime.
        val d = (oldestTime ?: (now + 60_000.0))
        val oldest = oldestTime ?: now
        return when (val r = LogFetcher.findBestMatch(channel.channelName, userId, d, oldest)) {
            is LogFetchResult.Entries -> {
                // The archive label is applied only if no source has set a status yet.
                if (status.value == LogStatus.none) status.value = LogStatus.archive
                val entries = ArrayList<ModLogEntry>()
                for ((text, ts) in r.items) {
                    // Lines that fail to parse are skipped.
                    val irc = IrcMessageParser.parse(text) ?: continue
                    val tags = irc.tags
                    val t = ts.toLong()
                    when {
                        irc.command == "PRIVMSG" -> {
                            val sid = tags["user-id"]
                            // A message whose user-id tag names another user is dropped; lines
                            // without that tag are kept.
                            if (!sid.isNullOrEmpty() && sid != userId) continue
                            // Without an id tag, the timestamp string becomes the id.
                            val id = tags["id"] ?: ts.toString()
                            entries.add(ModLogEntry(id, t, irc, null, false))
                        }
                        irc.command == "CLEARCHAT" -> {
                            val sid = tags["target-user-id"]
                            if (!sid.isNullOrEmpty() && sid != userId) continue
                            // A missing or non-numeric ban-duration gives 0 and picks the ban
                            // label; a positive value picks the label that includes the formatted
                            // duration.
                            val dur = tags["ban-duration"]?.toIntOrNull(10) ?: 0
                            val text = if (dur > 0) Strings.localize("Мут на %@", AppUtils2.formatDuration(dur)) else Strings.localize("Бан")
                            // The id uses the timestamp divided by 1000 and truncated, so ts
                            // 1700000123456 gives pun|1700000123; two clears within the same
                            // second share that id, and only the first survives deduplication.
                            entries.add(ModLogEntry("pun|${(ts / 1000.0).toLong()}", t, null, text, false))
                        }
                    }
                }
                // An empty page falls back to d.
                val minTs = r.items.minOfOrNull { it.second } ?: d
                val allSeen = entries.all { it.id in seenIds }
                // The archive is marked done only when every parsed entry was already seen and
                // nothing older than d came back. An empty entry list counts as all seen, so a
                // page with no usable records and minTs = d ends it.
                if (allSeen && minTs >= d) done.value = true
                // oldestTime only ever moves earlier.
                oldestTime = min(oldestTime ?: minTs, minTs)
                addMessages(entries)
                true
            }
            is LogFetchResult.Done -> { done.value = true; true }
            is LogFetchResult.Archived -> { archived.value = true; done.value = true; true }
            is LogFetchResult.ShouldRetry -> false
        }
    }

    // ---- Twitch ModLog ----

    var supportsIsDeleted = true

    /**
     * Fetches up to 100 mod-log nodes for userId, continuing from cursor. A missing token yields
     * EndOfPage, while a null response, even after the retry, yields Unavailable, which sends
     * fetchAndProcess to the archive.
     */
    suspend fun fetchModLogPage(channelId: String): ModLogResult {
        val token = AccountManager.shared.let { it.getAccessToken() } ?: return ModLogResult.EndOfPage
        // The keys c, t and n must match the variable names declared in the query text.
        val variables = HashMap<String, Any?>(mapOf("c" to channelId, "t" to userId, "n" to 100))
        cursor?.let { variables["cursor"] = it }
        val isDeletedField = if (supportsIsDeleted) " isDeleted" else ""
        var query = "query C7CardModLog(\$c: ID!, \$t: ID!, \$n: Int!, \$cursor: Cursor) { viewerCardModLogs(channelID: \$c, targetID: \$t) { messages(first: \$n, after: \$cursor) { __typename ... on ViewerCardModLogsMessagesConnection { edges { cursor node { __typename ... on ViewerCardModLogsChatMessage { id sentAt$isDeletedField content { text fragments { text content { __typename ... on Emote { id token } } } } sender { id login displayName chatColor displayBadges(channelID: \$c) { setID version } } } ... on ViewerCardModLogsCaughtMessage { id sentAt category status content { text fragments { text content { __typename ... on Emote { id token } } } } sender { id login displayName chatColor } } ... on ViewerCardModLogsModActionsMessage { timestamp content { fallbackString } } } } pageInfo { hasNextPage } } ... on ViewerCardModLogsMessagesError { code } } } }"
        // The coroutine suspends until the client resumes the continuation; a null value is
        // treated as a failed query.
        var json = suspendCoroutineUninterceptedOrReturn<Any?> { TwitchGqlClient.query("C7CardModLog", query, variables, token, it) }
        // Retry without the isDeleted field if the query failed with it
        if (json == null && supportsIsDeleted) {
            query = query.replace(" isDeleted", "")
            json = suspendCoroutineUninterceptedOrReturn<Any?> { TwitchGqlClient.query("C7CardModLog", query, variables, token, it) }
            // Once the reduced query succeeds, supportsIsDeleted stays false, so later pages omit
            // the field from the start.
            if (json != null) supportsIsDeleted = false
        }
        if (json == null) return ModLogResult.Unavailable

        val viewerLogs = JsonHelpers.getObject("viewerCardModLogs", json)
        val messages = viewerLogs?.let { JsonHelpers.getObject("messages", it) } ?: return ModLogResult.EndOfPage
        val typeName = JsonHelpers.getString("__typename", messages)
        // Any other typename, such as the error variant, ends paging.
        if (typeName != "ViewerCardModLogsMessagesConnection") {
            JsonHelpers.getString("code", messages)
            return ModLogResult.EndOfPage
        }
        val edges = JsonHelpers.objectList(JsonHelpers.getArray("edges", messages))
        // The cursor comes from the last edge. An empty cursor leaves the stored cursor unchanged
        // and forces hasMore to false, so paging cannot loop on the same page.
        val nextCursor = edges.lastOrNull()?.let { JsonHelpers.getString("cursor", it) } ?: ""
        if (nextCursor.isNotEmpty()) cursor = nextCursor

        val pageInfo = JsonHelpers.getObject("pageInfo", messages)
        val hasMore = (pageInfo?.let { JsonHelpers.getBoolean("hasNextPage", it) } ?: false) && nextCursor.isNotEmpty()
        val entries = ArrayList<ModLogEntry>()

        for (edge in edges) {
            val node = JsonHelpers.getObject("node", edge) ?: continue
            when (asString(node.opt("__typename"))) {
                "ViewerCardModLogsModActionsMessage" -> {
                    // Nodes whose timestamp fails to parse are skipped.
                    val ts = DateUtils.parseTimestamp(asString(node.opt("timestamp"))) ?: continue
                    val content = JsonHelpers.getObject("content", node)
                    val fallback = asString(content?.opt("fallbackString")).trim()
                    if (fallback.isEmpty()) continue
                    // The id combines the timestamp divided by 1000 with the first 48 characters
                    // of the text, so an action fetched again deduplicates.
                    val id = "act|${ts / 1000}|${fallback.take(48)}"
                    val modActions = mapOf(
                        "timed out" to Strings.localize("\u041c\u0443\u0442"),
                        "banned" to Strings.localize("\u0417\u0430\u0431\u0430\u043d\u0435\u043d"),
                        "unbanned" to Strings.localize("\u0420\u0430\u0437\u0431\u0430\u043d\u0435\u043d"),
                        "untimed out" to Strings.localize("\u041c\u0443\u0442 \u0441\u043d\u044f\u0442"),
                        "message deleted" to Strings.localize("\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u0443\u0434\u0430\u043b\u0435\u043d\u043e"),
                        "warned" to Strings.localize("\u041f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0451\u043d")
                    )
                    // An exact lowercase match picks a fixed label; otherwise the first matching
                    // pattern rewrites the start. Example: "modA timed out userB for 600 seconds.
                    // Reason: spam" becomes the timeout label for userB followed by ". Reason:
                    // spam", and that marker is then replaced by a localized one.
                    val text = modActions[fallback.lowercase()] ?: run {
                        var t = fallback
                        for (pair in listOf(
                            Regex("^(\\S+) timed out (\\S+) for (\\d+) seconds?", RegexOption.IGNORE_CASE) to { t0: String -> mods.timeout(t0) },
                            Regex("^(\\S+) untimed out (\\S+)", RegexOption.IGNORE_CASE) to { t0: String -> mods.untimeout(t0) },
                            Regex("^(\\S+) unbanned (\\S+)", RegexOption.IGNORE_CASE) to { t0: String -> mods.unban(t0) },
                            Regex("^(\\S+) banned (\\S+)", RegexOption.IGNORE_CASE) to { t0: String -> mods.ban(t0) },
                            Regex("^(\\S+) deleted a message from (\\S+)", RegexOption.IGNORE_CASE) to { t0: String -> mods.deleted(t0) },
                            Regex("^(\\S+) warned (\\S+)", RegexOption.IGNORE_CASE) to { t0: String -> mods.warned(t0) },
                            Regex("^(\\S+) allowed a message from (\\S+)", RegexOption.IGNORE_CASE) to { t0: String -> mods.allowed(t0) },
                            Regex("^(\\S+) denied a message from (\\S+)", RegexOption.IGNORE_CASE) to { t0: String -> mods.denied(t0) }
                        )) {
                            val m = pair.first.find(t)
                            if (m != null) {
                                // Group 2 is the target user; the text after the match is kept,
                                // and later patterns are not tried.
                                t = pair.second(m.groupValues[2]) + t.substring(m.range.last + 1)
                                break
                            }
                        }
                        // Matches an optional dot and any spaces before "Reason:", ignoring case.
                        t.replace("\\.?\\s*Reason:".toRegex(RegexOption.IGNORE_CASE), Strings.localize(". \u041f\u0440\u0438\u0447\u0438\u043d\u0430:"))
                    }
                    entries.add(ModLogEntry(id, ts, null, text, false))
                }
                "ViewerCardModLogsChatMessage", "ViewerCardModLogsCaughtMessage" -> {
                    // Both plain and AutoMod-caught messages are rebuilt as synthetic PRIVMSG
                    // lines so they render like live chat.
                    val ts = DateUtils.parseTimestamp(asString(node.opt("sentAt"))) ?: continue
                    val content = JsonHelpers.getObject("content", node) ?: JSONObject()
                    val fragments = JsonHelpers.objectList(JsonHelpers.getArray("fragments", content))
                    val sb = StringBuilder()
                    val emotes = LinkedHashMap<String, MutableList<String>>()
                    var pos = 0
                    // Without fragments, the plain text is used and no emote ranges are produced.
                    if (fragments.isEmpty()) sb.append(asString(content.opt("text")))
                    for (frag in fragments) {
                        val fragText = asString(frag.opt("text"))
                        // Positions count code points, not UTF-16 units; for example, fragments
                        // "hi " and an emote "Kappa" give the emote the range 3-7.
                        val len = fragText.codePointCount(0, fragText.length)
                        val fc = JsonHelpers.getObject("content", frag)
                        if (fc != null && asString(fc.opt("__typename")) == "Emote" &&
                            asString(fc.opt("id")).isNotEmpty() && len > 0) {
                            // Repeated uses of one emote collect several ranges under the same id,
                            // in order.
                            emotes.getOrPut(asString(fc.opt("id"))) { ArrayList() }
                                .add("${pos.toString()}${'-'}${pos + len - 1}")
                        }
                        sb.append(fragText)
                        pos += len
                    }
                    val messageText = sb.toString()
                    // Nodes with no text are skipped.
                    if (messageText.isEmpty()) continue
                    val s = JsonHelpers.getObject("sender", node) ?: JSONObject()
                    var sLogin = asString(s.opt("login"))
                    if (sLogin.isEmpty()) sLogin = normalizedLogin
                    val sLoginLc = sLogin.lowercase()
                    val irc = IrcMessage().apply {
                        // The automod_ prefix is stripped; the same cleaned value becomes the
                        // entry id below.
                        tags["id"] = asString(node.opt("id")).replace("automod_", "")
                        // A missing sender id falls back to the viewed userId.
                        tags["user-id"] = asString(s.opt("id")).ifEmpty { userId }
                        tags["display-name"] = asString(s.opt("displayName"))
                        tags["color"] = asString(s.opt("chatColor"))
                        tags["badges"] = JsonHelpers.objectList(JsonHelpers.getArray("displayBadges", s))
                            .joinToString(",") { b -> "${asString(b.opt("setID"))}/${asString(b.opt("version"))}" }
                        // Produces the emotes tag as id:start-end,start-end, with ids joined by
                        // slashes.
                        tags["emotes"] = emotes.entries.joinToString("/") { (id, ranges) -> "$id:${ranges.joinToString(",")}" }
                        tags["tmi-sent-ts"] = ts.toString()
                        this@ModLogSource.channel.channelId?.let { cid -> tags["room-id"] = cid }
                        // Builds the nick!user@host prefix from the lowercased login.
                        prefix = "$sLoginLc!$sLoginLc@$sLoginLc.tmi.twitch.tv"
                        command = "PRIVMSG"
                        params.addAll(listOf("#${this@ModLogSource.channel.channelName}", messageText))
                    }
                    // An empty id gets a random UUID, so such nodes never deduplicate across
                    // pages.
                    val id = asString(node.opt("id")).replace("automod_", "")
                        .ifEmpty { UUID.randomUUID().toString() }
                    // A missing isDeleted, including when the field was dropped from the query,
                    // reads as false.
                    val isDeleted = JsonHelpers.getBoolean("isDeleted", node) ?: false
                    var entry = ModLogEntry(id, ts, irc, null, isDeleted)
                    // A caught message whose status is not ALLOWED becomes a deleted entry with an
                    // AutoMod label plus a status suffix; an unknown status adds no suffix.
                    if (asString(node.opt("__typename")) == "ViewerCardModLogsCaughtMessage") {
                        val st = asString(node.opt("status")).uppercase()
                        if (st != "ALLOWED") {
                            val sfx = when (st) {
                                "DENIED" -> Strings.localize(", \u043e\u0442\u043a\u043b\u043e\u043d\u0435\u043d\u043e")
                                "EXPIRED" -> Strings.localize(", \u043d\u0435 \u0440\u0430\u0441\u0441\u043c\u043e\u0442\u0440\u0435\u043d\u043e")
                                "PENDING" -> Strings.localize(", \u0436\u0434\u0451\u0442 \u0440\u0435\u0448\u0435\u043d\u0438\u044f")
                                else -> ""
                            }
                            entry = ModLogEntry(id, ts, irc, null, true, Strings.localize("\u0437\u0430\u0434\u0435\u0440\u0436\u0430\u043d\u043e AutoMod") + sfx)
                        }
                    }
                    entries.add(entry)
                }
            }
        }
        return ModLogResult.ModLogPage(entries, hasMore)
    }

    /**
     * Returns true for every mod-log outcome except Unavailable, which falls through to the
     * archive.
     */
    suspend fun fetchAndProcess(): Boolean {

        val channelId = channel.channelId
        if (authenticated && !historyDone && channelId != null) {
            when (val r = fetchModLogPage(channelId)) {
                is ModLogResult.ModLogPage -> {
                    if (r.entries.isNotEmpty()) hasNewEntries = true
                    status.value = LogStatus.modLog
                    addMessages(r.entries)
                    // At the last page, a mod log that never returned entries hands over to the
                    // archive through historyDone; otherwise the whole source is marked done.
                    if (!r.hasMore) {
                        if (!hasNewEntries) historyDone = true else done.value = true
                    }
                    return true
                }
                is ModLogResult.EndOfPage -> { historyDone = true; return true }
                is ModLogResult.Unavailable -> {}
            }
        }
        // Fall back to the archived logs
        return pollOnce()
    }

    companion object {
        @JvmField
        val instances = HashMap<String, ModLogSource>()

        @JvmStatic
        fun asString(value: Any?): String {
            if (value is String) return value
            if (value is Number) return value.toLong().toString()
            return ""
        }
    }
}

/**
 * Each function places the target user into a localized template used by the action rewriting
 * above.
 */
private object mods {
    fun timeout(u: String) = Strings.localize("%@ замьючен", u)
    fun untimeout(u: String) = Strings.localize("%@ размьючен", u)
    fun ban(u: String) = Strings.localize("%@ забанен", u)
    fun unban(u: String) = Strings.localize("%@ разбанен", u)
    fun deleted(u: String) = Strings.localize("Сообщение %@ удалено", u)
    fun warned(u: String) = Strings.localize("%@ предупреждён", u)
    fun allowed(u: String) = Strings.localize("Сообщение %@ принято", u)
    fun denied(u: String) = Strings.localize("Сообщение %@ отклонено", u)
}
