/*
 * Implements several small interfaces (node matching, time source, event stamping, start strategy,
 * extras key) in one class whose kind byte only changes the string it reports, and also carries
 * unrelated helpers. fetchCachedValues keeps a one-minute per-login cache in the shared
 * AccountManager.provider slot, reading it before any batch work and overwriting it afterwards.
 * mapKeyToCommand runs a key event through four modifier-keyed lookup stages in a fixed order, and
 * the first non-null command wins. fetchViewerCounts batches ids into requests of up to 100. The
 * companion holds pure formatting and layout helpers that need no instance.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import java.io.Serializable
import kotlinx.coroutines.sync.Semaphore as Limiter
import unnamed.PaneBounds as LayoutBounds

/**
 * The kind byte is read only by toString in this class; the other overrides return constants or
 * delegate to shared objects regardless of it.
 */
class EventHelper(@JvmField val kind: Byte) : NodeMatcher, PointerTarget, TimeSource, StartStrategy, ExtrasKey {

    /**
     * Any Origin is ignored; instances built this way always have kind 27, which toString does not
     * special-case.
     */
    constructor(origin: Origin) : this(27)

    override fun isSupported(nodeId: NodeId): Boolean = false

    override fun getPriority(): Int = 8

    override fun onMessage(key: Int, inner: Serializable) { }

    override fun canHandleRequest(nodeId: NodeId): Boolean {
        // The node id is hashed, wrapped in a focus target created with false, and the answer
        // comes entirely from GlState.
        return GlState.getContextObject(
            ComposeHelpers.createFocusTarget(Hash.of(nodeId), false)
        )
    }

    override fun elapsedTime(): Long = SystemClock.elapsedRealtime()

    override fun handleEvent(
        context: RecordContext,
        timestamp: Long,
        frame: Squash,
        flags: Int,
        isSync: Boolean
    ) {
        val chain = context.receiver
        val provider = chain.defaultLimit as Coordinator
        // The raw timestamp is converted to playback time first, so the stamp call receives the
        // converted value, a count of 1 and the caller's sync flag; both casts throw if
        // defaultLimit is not a Coordinator.
        val stamped = provider.convertToPlaybackTime(timestamp)
        (chain.defaultLimit as Coordinator).stamp(Coordinator.defaultSource, stamped, frame, 1, isSync)
    }

    override fun canHandle(data: Squash, record: RecordContext): Boolean = false

    override fun isEnabled(record: RecordContext): Boolean {
        val settings = record.settings()
        // Enabled when there are no settings, or when settings exist but clearsChildren is false.
        return !(settings != null && settings.clearsChildren)
    }

    override fun reset() { }

    /**
     * Fetches values for the given ids; the result is cached per login for one minute.
     */
    suspend fun fetchCachedValues(ids: List<*>): Any? {
        val authorKey = ApiProvider.accountManager().getActiveLogin() ?: ""
        val cache = AccountManager.provider
        // A hit needs the same login key and an entry younger than 60000 ms; for example, stored
        // at 1000 and checked at 50000 gives 49000, so the cached map is returned without any
        // batch work.
        if (cache != null && cache.first == authorKey &&
            System.currentTimeMillis() - (cache.second as Number).toLong() < 60000L
        ) {
            return cache.third
        }
        // A fresh six-permit semaphore is created on every miss and handed to the batch task, so
        // separate calls do not share it.
        val limiter = Limiter(6)
        val result = Coroutines.runScoped(BatchTask(ids, limiter, null, 25.toByte()))
        // Pairs whose second value is null are dropped rather than stored with a missing count.
        val entries = (result as Iterable<ValuePair>).mapNotNull { item ->
            val count = item.second as Long?
            if (count != null) ValuePair(item.first as String, count) else null
        }
        val newMap = MapUtils.toMap(entries)
        // The cache slot is replaced wholesale with login, current time and the new map, so the
        // next call within a minute for the same login returns this map.
        AccountManager.provider = PendingError(authorKey, System.currentTimeMillis(), newMap)
        return newMap
    }

    /**
     * Convert key event to editor command
     */
    fun mapKeyToCommand(event: KeyEvent): EditCommand? {
        // First stage: modifier values 9 and 1 turn plain arrows into line and document moves,
        // with 9 giving the selecting variants; numpad arrows are not checked here.
        val hwCommand = when (IrcMessageParser.modifiers(event)) {
            9 -> {
                val key = Preconditions2.toKeyId(event.keyCode)
                when {
                    KeyCodes.matches(key, KeyCodes.left) -> EditCommand.SELECT_LINE_LEFT
                    KeyCodes.matches(key, KeyCodes.right) -> EditCommand.SELECT_LINE_RIGHT
                    KeyCodes.matches(key, KeyCodes.up) -> EditCommand.SELECT_HOME
                    KeyCodes.matches(key, KeyCodes.down) -> EditCommand.SELECT_END
                    else -> null
                }
            }
            1 -> {
                val key = Preconditions2.toKeyId(event.keyCode)
                when {
                    KeyCodes.matches(key, KeyCodes.left) -> EditCommand.LINE_LEFT
                    KeyCodes.matches(key, KeyCodes.right) -> EditCommand.LINE_RIGHT
                    KeyCodes.matches(key, KeyCodes.up) -> EditCommand.HOME
                    KeyCodes.matches(key, KeyCodes.down) -> EditCommand.END
                    KeyCodes.matches(key, KeyCodes.backspace) -> EditCommand.DELETE_FROM_LINE_START
                    else -> null
                }
            }
            else -> null
        }
        // Returning early keeps later stages from overriding, e.g. modifier 1 plus backspace
        // yields DELETE_FROM_LINE_START here instead of any later mapping.
        if (hwCommand != null) {
            return hwCommand
        }

        // Second stage: backspace with modifier 0, 8 or 12 deletes one character, with 2 or 10
        // deletes a word, and enter or numpad enter with 0, 8, 2 or 10 inserts a new line.
        val deleteModifiers = IrcMessageParser.modifiers(event)
        val deleteKey = Preconditions2.toKeyId(event.keyCode)
        val editCommand = if (KeyCodes.matches(deleteKey, KeyCodes.backspace)) {
            when (deleteModifiers) {
                0, 8, 12 -> EditCommand.DELETE_PREV_CHAR
                2, 10 -> EditCommand.DELETE_PREV_WORD
                else -> null
            }
        } else if ((KeyCodes.matches(deleteKey, KeyCodes.enter) || KeyCodes.matches(deleteKey, KeyCodes.numPadEnter)) &&
            (deleteModifiers == 0 || deleteModifiers == 8 || deleteModifiers == 2 || deleteModifiers == 10)
        ) {
            EditCommand.NEW_LINE
        } else {
            null
        }
        if (editCommand != null) {
            return editCommand
        }

        // Third stage: word and paragraph moves for modifier 2, their selecting forms for 10, and
        // line start or end selection for 8; each arrow also accepts its numpad twin.
        val shortcutCommand = when (IrcMessageParser.modifiers(event)) {
            10 -> {
                val key = Preconditions2.toKeyId(event.keyCode)
                when {
                    KeyCodes.matches(key, KeyCodes.left) || KeyCodes.matches(key, KeyCodes.numPadLeft) -> EditCommand.SELECT_LEFT_WORD
                    KeyCodes.matches(key, KeyCodes.right) || KeyCodes.matches(key, KeyCodes.numPadRight) -> EditCommand.SELECT_RIGHT_WORD
                    KeyCodes.matches(key, KeyCodes.up) || KeyCodes.matches(key, KeyCodes.numPadUp) -> EditCommand.SELECT_PREV_PARAGRAPH
                    KeyCodes.matches(key, KeyCodes.down) || KeyCodes.matches(key, KeyCodes.numPadDown) -> EditCommand.SELECT_NEXT_PARAGRAPH
                    else -> null
                }
            }
            2 -> {
                val key = Preconditions2.toKeyId(event.keyCode)
                when {
                    KeyCodes.matches(key, KeyCodes.left) || KeyCodes.matches(key, KeyCodes.numPadLeft) -> EditCommand.LEFT_WORD
                    KeyCodes.matches(key, KeyCodes.right) || KeyCodes.matches(key, KeyCodes.numPadRight) -> EditCommand.RIGHT_WORD
                    KeyCodes.matches(key, KeyCodes.up) || KeyCodes.matches(key, KeyCodes.numPadUp) -> EditCommand.PREV_PARAGRAPH
                    KeyCodes.matches(key, KeyCodes.down) || KeyCodes.matches(key, KeyCodes.numPadDown) -> EditCommand.NEXT_PARAGRAPH
                    KeyCodes.matches(key, KeyCodes.backspaceShortcut) -> EditCommand.DELETE_PREV_CHAR
                    KeyCodes.matches(key, KeyCodes.delete) -> EditCommand.DELETE_NEXT_WORD
                    KeyCodes.matches(key, KeyCodes.deselectShortcut) -> EditCommand.DESELECT
                    else -> null
                }
            }
            8 -> {
                val key = Preconditions2.toKeyId(event.keyCode)
                when {
                    KeyCodes.matches(key, KeyCodes.home) || KeyCodes.matches(key, KeyCodes.numPadHome) -> EditCommand.SELECT_LINE_START
                    KeyCodes.matches(key, KeyCodes.end) || KeyCodes.matches(key, KeyCodes.numPadEnd) -> EditCommand.SELECT_LINE_END
                    else -> null
                }
            }
            // With modifier 1 only the delete key maps here; every other key falls through to the
            // last stage.
            1 -> if (KeyCodes.matches(Preconditions2.toKeyId(event.keyCode), KeyCodes.delete)) EditCommand.DELETE_TO_LINE_END else null
            else -> null
        }
        if (shortcutCommand != null) {
            return shortcutCommand
        }

        // Last stage: clipboard, undo and redo shortcuts for 2, redo via the undo key for 10,
        // selecting moves for 8, and plain navigation and editing keys for 0; any other modifier
        // value yields null.
        return when (IrcMessageParser.modifiers(event)) {
            10 -> if (KeyCodes.matches(Preconditions2.toKeyId(event.keyCode), KeyCodes.undoShortcut)) EditCommand.REDO else null
            2 -> {
                val key = Preconditions2.toKeyId(event.keyCode)
                when {
                    KeyCodes.matches(key, KeyCodes.copyShortcut) || KeyCodes.matches(key, KeyCodes.insert) ||
                        KeyCodes.matches(key, KeyCodes.numPadInsert) -> EditCommand.COPY
                    KeyCodes.matches(key, KeyCodes.pasteShortcut) -> EditCommand.PASTE
                    KeyCodes.matches(key, KeyCodes.cutShortcut) -> EditCommand.CUT
                    KeyCodes.matches(key, KeyCodes.selectAllShortcut) -> EditCommand.SELECT_ALL
                    KeyCodes.matches(key, KeyCodes.redoShortcut) -> EditCommand.REDO
                    KeyCodes.matches(key, KeyCodes.undoShortcut) -> EditCommand.UNDO
                    else -> null
                }
            }
            8 -> {
                val key = Preconditions2.toKeyId(event.keyCode)
                when {
                    KeyCodes.matches(key, KeyCodes.left) || KeyCodes.matches(key, KeyCodes.numPadLeft) -> EditCommand.SELECT_LEFT_CHAR
                    KeyCodes.matches(key, KeyCodes.right) || KeyCodes.matches(key, KeyCodes.numPadRight) -> EditCommand.SELECT_RIGHT_CHAR
                    KeyCodes.matches(key, KeyCodes.up) || KeyCodes.matches(key, KeyCodes.numPadUp) -> EditCommand.SELECT_UP
                    KeyCodes.matches(key, KeyCodes.down) || KeyCodes.matches(key, KeyCodes.numPadDown) -> EditCommand.SELECT_DOWN
                    KeyCodes.matches(key, KeyCodes.pageUp) || KeyCodes.matches(key, KeyCodes.numPadPageUp) -> EditCommand.SELECT_PAGE_UP
                    KeyCodes.matches(key, KeyCodes.pageDown) || KeyCodes.matches(key, KeyCodes.numPadPageDown) -> EditCommand.SELECT_PAGE_DOWN
                    KeyCodes.matches(key, KeyCodes.home) || KeyCodes.matches(key, KeyCodes.numPadHome) -> EditCommand.SELECT_LINE_START
                    KeyCodes.matches(key, KeyCodes.end) || KeyCodes.matches(key, KeyCodes.numPadEnd) -> EditCommand.SELECT_LINE_END
                    KeyCodes.matches(key, KeyCodes.insert) || KeyCodes.matches(key, KeyCodes.numPadInsert) -> EditCommand.PASTE
                    else -> null
                }
            }
            0 -> {
                val key = Preconditions2.toKeyId(event.keyCode)
                when {
                    KeyCodes.matches(key, KeyCodes.left) || KeyCodes.matches(key, KeyCodes.numPadLeft) -> EditCommand.LEFT_CHAR
                    KeyCodes.matches(key, KeyCodes.right) || KeyCodes.matches(key, KeyCodes.numPadRight) -> EditCommand.RIGHT_CHAR
                    KeyCodes.matches(key, KeyCodes.up) || KeyCodes.matches(key, KeyCodes.numPadUp) -> EditCommand.UP
                    KeyCodes.matches(key, KeyCodes.down) || KeyCodes.matches(key, KeyCodes.numPadDown) -> EditCommand.DOWN
                    KeyCodes.matches(key, KeyCodes.center) -> EditCommand.CENTER
                    KeyCodes.matches(key, KeyCodes.pageUp) || KeyCodes.matches(key, KeyCodes.numPadPageUp) -> EditCommand.PAGE_UP
                    KeyCodes.matches(key, KeyCodes.pageDown) || KeyCodes.matches(key, KeyCodes.numPadPageDown) -> EditCommand.PAGE_DOWN
                    KeyCodes.matches(key, KeyCodes.home) || KeyCodes.matches(key, KeyCodes.numPadHome) -> EditCommand.LINE_START
                    KeyCodes.matches(key, KeyCodes.end) || KeyCodes.matches(key, KeyCodes.numPadEnd) -> EditCommand.LINE_END
                    KeyCodes.matches(key, KeyCodes.enter) || KeyCodes.matches(key, KeyCodes.numPadEnter) -> EditCommand.NEW_LINE
                    KeyCodes.matches(key, KeyCodes.backspace) -> EditCommand.DELETE_PREV_CHAR
                    KeyCodes.matches(key, KeyCodes.delete) -> EditCommand.DELETE_NEXT_CHAR
                    KeyCodes.matches(key, KeyCodes.pasteKey) -> EditCommand.PASTE
                    KeyCodes.matches(key, KeyCodes.cutKey) -> EditCommand.CUT
                    KeyCodes.matches(key, KeyCodes.copyKey) -> EditCommand.COPY
                    KeyCodes.matches(key, KeyCodes.tab) -> EditCommand.TAB
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Get viewer counts for streams
     */
    /** The same for ids given as any list. */
    suspend fun fetchViewerCounts(userIds: List<*>): Serializable = fetchViewerCounts(ArrayList(userIds))

    /**
     * Without an access token no request is made and an empty map is returned; otherwise ids go
     * out in chunks of up to 100, so 250 ids cause three requests of 100, 100 and 50.
     */
    suspend fun fetchViewerCounts(userIds: ArrayList<*>): Serializable {
        val accessToken = ApiProvider.accountManager().getAccessToken()
            ?: return emptyMap<String, Int>() as Serializable
        val result = HashMap<String, Int>()
        val chunks = ListUtils.chunked(userIds, 100)
        chunks.forEach { chunk ->
            val params = ListUtils.joinToString(chunk, "&", null, null, {
                "user_id=$it"
            }, 30)
            // Each chunk becomes repeated user_id parameters joined by ampersands and appended
            // after first=100.
            val url = "https://api.twitch.tv/helix/streams?first=100&$params"
            val response = HttpClient.sendHelixGet(url, accessToken)
            // A null response skips the chunk silently, so the result holds only the streams that
            // came back.
            response?.let { json ->
                val data = Json.toList(Json.field("data", json))
                data.forEach { stream ->
                    val userId = Json.string("user_id", stream)
                    if (userId != null) {
                        // A stream with a user id but no viewer count is recorded as 0; entries
                        // without a user id are skipped, and a repeated id keeps the last value
                        // seen.
                        val viewerCount = Json.getInt("viewer_count", stream) ?: 0
                        result[userId] = viewerCount
                    }
                }
            }
        }

        return result
    }

    /**
     * Kinds 17 and 18 print a hex hash code with a class display name, 22 and 24 print fixed text,
     * and every other kind uses the default Object string.
     */
    override fun toString(): String = when (kind.toInt()) {
        17 -> "CreationExtras.Key@${hashCode().toString(16)}<${ClassInfo.of(CreationExtrasKey::class.java).displayName()}>"
        18 -> "CreationExtras.Key@${hashCode().toString(16)}<${ClassInfo.of(Bundle::class.java).displayName()}>"
        22 -> "SharingStarted.Lazily"
        24 -> "ReusedSlotId"
        else -> super.toString()
    }

    companion object {

        /**
         * Format relative time ago as Russian text
         */
        @JvmStatic
        fun formatTimeAgo(timestamp: Long, now: Long): String {
            // Whole minutes are taken by integer division and clamped at zero, so future
            // timestamps land in the first branch; 150000 ms gives 2 (minute template), 7500000 ms
            // gives 125 and the hour template receives 2.
            val diff = maxOf(0, ((now - timestamp) / 60000L).toInt())
            return when {
                diff < 1 -> Strings.localize("только что")
                diff < 60 -> Strings.localize("%@ мин назад", diff)
                else -> Strings.localize("%@ ч назад", diff / 60)
            }
        }

        /**
         * alpha acts as an italic switch: only the value 1 requests italic, and only 0 allows the
         * shared default typefaces.
         */
        @JvmStatic
        fun createTypeface(fontFamily: String?, style: FontStyle, alpha: Int): Typeface =
            if (alpha == 0 && style == FontStyle.NORMAL && fontFamily.isNullOrEmpty()) {
                Typeface.DEFAULT
            } else if (alpha == 0 && style == FontStyle.BOLD && fontFamily.isNullOrEmpty()) {
                Typeface.DEFAULT_BOLD
            } else {
                // With no family name the default typeface is the base; the style weight and
                // italic flag are then applied on top of the chosen base.
                Typeface.create(
                    if (fontFamily == null) Typeface.DEFAULT else Typeface.create(fontFamily, 0),
                    style.weight,
                    alpha == 1
                )
            }

        /**
         * Exact, case-sensitive matches for the known names come first, so "h2" maps to HTTP_2 and
         * never reaches the prefix check below.
         */
        @JvmStatic
        fun parseProtocol(protocol: String): HttpProtocol? =
            when {
                protocol == "http/1.0" -> HttpProtocol.HTTP_1_0
                protocol == "http/1.1" -> HttpProtocol.HTTP_1_1
                protocol == "h2_prior_knowledge" -> HttpProtocol.H2_PRIOR_KNOWLEDGE
                protocol == "h2" -> HttpProtocol.HTTP_2
                protocol == "spdy/3.1" -> HttpProtocol.SPDY_3
                protocol == "quic" -> HttpProtocol.QUIC
                // Any remaining name starting with "h3", such as "h3-29", maps to HTTP_3.
                StringChecks.startsWith(protocol, "h3", false) -> HttpProtocol.HTTP_3
                else -> {
                    // Unknown names are reported and yield null instead of throwing, so callers
                    // must handle a missing protocol.
                    ExceptionUtil.report("Unexpected protocol: $protocol")
                    null
                }
            }

        @JvmStatic
        fun computeBounds(
            screenWidthDp: Float,
            screenHeightDp: Float,
            prod: Boolean,
            sceneInfo: FoldData?,
            sidePadDp: Float
        ): LayoutBounds? =
            if (prod) {
                // Outside prod mode no bounds are produced; in prod mode a missing or non-vertical
                // fold uses the landscape split and a vertical fold uses its hinge rectangle.
                when {
                    sceneInfo == null || !sceneInfo.vertical -> when {
                        Dimension.compare(screenWidthDp, screenHeightDp) > 0 -> {
                            // Two equal columns share the width left after doubled padding and a
                            // 28 dp gap; width 800 with pad 16 gives (800 - 32 - 28) / 2 = 370
                            // each, while portrait screens get null.
                            val side = (screenWidthDp - sidePadDp * 2.0f - 28.0f) / 2.0f
                            LayoutBounds(side, side, 28.0f, false)
                        }
                        else -> null
                    }
                    else -> {
                        // Margins are the space beside the hinge minus doubled padding, floored at
                        // zero, and the column spans the hinge plus that padding; left 390, right
                        // 410, width 800, pad 16 gives margins 358 and 358 and a column of 52.
                        val r = sceneInfo.bounds
                        LayoutBounds(
                            leftMargin = maxOf(Dimension(0.0f), Dimension(r.left - sidePadDp * 2.0f)).value,
                            rightMargin = maxOf(Dimension(0.0f), Dimension(screenWidthDp - r.right - sidePadDp * 2.0f)).value,
                            columnWidth = r.right - r.left + sidePadDp * 2.0f,
                            useVertical = true
                        )
                    }
                }
            } else {
                null
            }
    }
}
