/*
 * Provides one catch-all helper whose instances satisfy many unrelated interfaces with fixed or
 * failing answers, plus working helpers for text measurement, channel profile loading, retry
 * decisions, HTTP requests, result pages and bundle serialization. Text measurement flows from
 * measureText into buildTextBlock, which calls buildLayout once for the optional name pill and
 * once for the body. fetchChannel sends one query through HttpClient and turns the nested JSON
 * into a ChannelInfo, dropping malformed entries rather than failing. request adapts sendRequest
 * for callers that pass their own continuation. The companion's four shared instances differ only
 * in the kind byte.
 */
package unnamed

import android.graphics.Bitmap
import android.media.MediaDrmException
import android.os.Bundle
import android.os.Parcel
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.util.Collections
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.LayoutDirection as xw1
import unnamed.LineSpanMarker as SpanLineHeight
import unnamed.LoadErrorInfo as ea0
import unnamed.ParseError as j13
import unnamed.HttpErrorException as um1
import unnamed.GradientBrush as h22
import java.util.List as pp1

/**
 * The kind byte affects only toString; every interface method below behaves the same for any kind.
 */
class DummyHelper(private val kind: Byte) : e91, gs2, kf, mf, yf0, ne0, p21, fm3, fc3 {
    /**
     * Kinds 8 and 17 get fixed labels; kinds 0 to 3, used by the companion instances, fall through
     * to the default Object string.
     */
    override fun toString(): String = when (kind.toInt()) {
        8 -> "Arrangement#Center"
        17 -> "CompositionErrorContext"
        else -> super.toString()
    }

    override fun b(): Float = 0f
    override fun c(): Boolean = true
    /**
     * Each call builds a fresh ExecutorHolder around a new single-thread executor, so callers
     * never share that thread.
     */
    override fun get(): Any = ExecutorHolder(Executors.newSingleThreadExecutor(), 1)
    override fun p(): Int = 1
    override fun s() = Unit
    override fun a() = Unit
    override fun q(value: bp4?) = Unit
    override fun h(b: ByteArray?) = Unit
    /**
     * Every method from here through v throws, except w, which throws MediaDrmException with its
     * own message so callers can catch the checked type.
     */
    override fun l(): o21 = throw IllegalStateException()
    @Throws(MediaDrmException::class)
    override fun w(): ByteArray = throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    override fun n(b: ByteArray?) = throw IllegalStateException()
    override fun g(b: ByteArray?): Map<*, *> = throw IllegalStateException()
    override fun f(b1: ByteArray?, b2: ByteArray?) = throw IllegalStateException()
    override fun j(b1: ByteArray?, b2: ByteArray?): ByteArray = throw IllegalStateException()
    override fun v(s: String?, b: ByteArray?): Boolean = throw IllegalStateException()
    override fun u(b: ByteArray?): bb1 = throw IllegalStateException()
    override fun o(b: ByteArray?, l: List<*>?, i: Int, h: HashMap<*, *>?): n21 = throw IllegalStateException()
    override fun t(j: Long): Int = 0
    /**
     * Packs the raw bits of one float into both 32-bit halves of the result; a value whose bits
     * are 0x3F800000 yields 0x3F8000003F800000.
     */
    override fun d(j: Long, j2: Long): Long {
        val f = ms1.L(j, j2)
        return ((f.toRawBits().toLong() and 4294967295L) shl 32) or (f.toRawBits().toLong() and 4294967295L)
    }

    /**
     * Marks the buffer by setting its n field to 4 and reports -4; the holder is not touched.
     */
    override fun e(holder: ag2, buffer: mi0, flags: Int): Int {
        buffer.n = 4
        return -4
    }

    override fun m(scope: on0, max: Int, ints: IntArray, sinks: IntArray) = mh.r0(max, ints, sinks, false)
    /**
     * Only a non-Ltr direction passes true to mh.r0; m always passes false.
     */
    override fun i(scope: on0, max: Int, ints: IntArray, layoutDirection: xw1, sinks: IntArray) {
        return if (layoutDirection == xw1.Ltr) mh.r0(max, ints, sinks, false) else mh.r0(max, ints, sinks, true)
    }

    /**
     * Maps 7 to 6 and every other input to 3.
     */
    fun mapCode(s: Int): Int {
        if (s == 7) return 6
        return 3
    }

    /** A message's text block at the given width, under the name the overlay measures by. */
    fun measureText(builder: SpannableStringBuilder?, text: CharSequence, width: Int, maxLines: Int): TextBlock =
        buildTextBlock(builder, text, width, maxLines)

    /**
     * Despite its name, startIndexMax is the layout width for both layouts and is stored as the
     * block's width. Total height is body height plus pill height, so with no builder the block is
     * just the body.
     */
    fun buildTextBlock(builder: SpannableStringBuilder?, text: CharSequence, startIndexMax: Int, maxLines: Int): TextBlock {
        var layoutPill: StaticLayout? = null
        // The name pill is always laid out as a single line.
        if (builder != null) layoutPill = buildLayout(NameLabel.helper, builder, startIndexMax, 1)

        var pillHeight = 0
        // The pill adds a gap of two density units, rounded; at density 3 a 40-pixel pill counts
        // as 46.
        if (layoutPill != null) pillHeight = layoutPill.height + (Dimens.density() * 2.0f).roundToInt()

        val layoutBody = buildLayout(this, text, startIndexMax, maxLines)
        return TextBlock(startIndexMax, layoutPill, layoutBody, pillHeight, layoutBody.height + pillHeight)
    }

    suspend fun fetchChannel(p: String): ChannelInfo? {
        // Returns null when the reply is not a JSONObject or has no user object, so callers must
        // handle an unknown login.
        val json = HttpClient
            .sendGqlQuery("query(\$l: String!) { user(login: \$l) { login displayName description profileImageURL(width: 150) bannerImageURL followers { totalCount } roles { isPartner } stream { title viewersCount game { displayName } } lastBroadcast { startedAt game { displayName } } channel { socialMedias { title url } schedule { segmentList(first: 8) { edges { node { id startAt endAt title categories { displayName } } } } } } panels { id type ... on DefaultPanel { title description imageURL linkURL } } } }", Collections.singletonMap("l", p)) as JSONObject? ?: return null
        val user = JsonUtils.getObject("user", json) ?: return null
        // The requested login stands in for a missing display name; blank image URLs become null.
        val displayName = JsonUtils.getString("displayName", user) ?: p
        val avatarUrl = JsonUtils.getString("profileImageURL", user)?.ifEmpty { null }
        var live: StreamInfo? = null
        // A non-null stream object means the channel is live; missing title, game or viewer count
        // fall back to empty text or zero.
        JsonUtils.getObject("stream", user)?.let { stream ->
            live = StreamInfo(
                displayName, avatarUrl, true, JsonUtils.getString("title", stream) ?: "",
                JsonUtils.getObject("game", stream)?.let { game -> JsonUtils.getString("displayName", game) } ?: "",
                JsonUtils.getInt("viewersCount", stream) ?: 0, null, null)
        }
        var lastBroadcast: LastBroadcast? = null
        // A last broadcast is kept only when its start time is present and parses.
        JsonUtils.getObject("lastBroadcast", user)?.let { lb ->
            val startedAt = JsonUtils.getString("startedAt", lb)?.let { ApiProvider.parseTimestamp(it) }
            if (startedAt != null) lastBroadcast = LastBroadcast(startedAt, JsonUtils.getObject("game", lb)?.let { game -> JsonUtils.getString("displayName", game) } ?: "")
        }
        // Entries without a non-empty url are dropped.
        val socials = JsonUtils.toIterable(
            JsonUtils.getObject("channel", user)?.let { ch -> JsonUtils.getArray("socialMedias", ch) }
        ).mapNotNull { social ->
            val url = JsonUtils.getString("url", social)?.ifEmpty { null } ?: return@mapNotNull null
            val host = url.replace("https://", "").replace("http://", "").removePrefix("www.").takeWhile { it != '/' && it != '?' }
            SocialLink(JsonUtils.getString("title", social)?.ifEmpty { null } ?: host, url, host)
        }
        val nowMs: Long = System.currentTimeMillis().let { it }
        // Only segments with an id and a parsable start survive, and only while they have not
        // ended; a segment started five hours ago with no end is dropped.
        val scheduleSegments: List<ScheduleSegment> = JsonUtils.toIterable(JsonUtils.getObject("channel", user)?.let { JsonUtils.getObject("schedule", it) }?.let { JsonUtils.getObject("segmentList", it) }?.let { JsonUtils.getArray("edges", it) }).mapNotNull { edge ->
            val node = JsonUtils.getObject("node", edge)
            if (node != null) {
                JsonUtils.getString("id", node)?.let { id ->
                    JsonUtils.getString("startAt", node)?.let { raw ->
                        ApiProvider.parseTimestamp(raw)?.let { startAt ->
                            val endAt = JsonUtils.getString("endAt", node)?.let { e -> ApiProvider.parseTimestamp(e) }
                            // Segments without an end time are treated as lasting four hours
                            if ((endAt ?: (startAt + 14400000L)) > nowMs)
                                // Only the first category's display name is used.
                                ScheduleSegment(startAt, endAt, id, JsonUtils.getString("title", node) ?: "", JsonUtils.toIterable(JsonUtils.getArray("categories", node)).firstOrNull()?.let { category -> JsonUtils.getString("displayName", category) } ?: "")
                            else null }
                    }
                }
            } else null
        }

        // Keeps only DEFAULT panels with an id and at least one of title, description or image; a
        // panel with just a link is dropped.
        val panels: List<ChannelPanel> = JsonUtils.toIterable(JsonUtils.getArray("panels", user)).mapNotNull { panel ->
            val id = JsonUtils.getString("id", panel)
            if (id != null && JsonUtils.getString("type", panel) == "DEFAULT") {
                val title = JsonUtils.getString("title", panel)?.ifEmpty { null }
                val description = JsonUtils.getString("description", panel)?.ifEmpty { null }
                val imageUrl = JsonUtils.getString("imageURL", panel)?.ifEmpty { null }
                if (title != null || description != null || imageUrl != null) ChannelPanel(id, title, description, imageUrl, JsonUtils.getString("linkURL", panel)?.ifEmpty { null })
                else null
            } else null
        }

        val login = JsonUtils.getString("login", user) ?: p
        val description = JsonUtils.getString("description", user) ?: ""
        val bannerUrl = JsonUtils.getString("bannerImageURL", user)?.ifEmpty { null }
        val followers = JsonUtils.getObject("followers", user)?.let { f -> JsonUtils.getInt("totalCount", f) } ?: 0
        val isPartner = JsonUtils.getObject("roles", user)?.let { r -> JsonUtils.getBoolean("isPartner", r) } ?: false

        val r = ChannelInfo(login, displayName, description, avatarUrl, bannerUrl, followers, isPartner, live, lastBroadcast, socials, scheduleSegments, panels)
        return r
    }

    companion object {
        /**
         * Shared instances with kinds 0 to 3; none of these kinds has its own toString label.
         */
        val ZERO = DummyHelper(0)
        val ONE = DummyHelper(1)
        val TWO = DummyHelper(2)
        val THREE = DummyHelper(3)

        /**
         * Walks the cause chain from info.o; any listed cause type, or a yh0 with errorCode 2008,
         * returns -9223372036854775807 instead of a delay.
         */
        fun retryDelay(info: ea0): Long {
            var t: Throwable? = info.o
            while (t != null) {
                if (t is j13 || t is FileNotFoundException || t is rm1) return -9223372036854775807L
                if (t is l52 || (t is yh0 && t.errorCode == 2008)) return -9223372036854775807L
                t = t.cause
            }
            // Otherwise the delay grows by 1000 per count in info.n and caps at 5000: 3 gives
            // 2000, 7 gives 5000.
            return minOf((info.n - 1) * 1000, 5000).toLong()
        }

        /**
         * The helper argument does not affect the result; paint comes from NameLabel.
         */
        fun buildLayout(helper: DummyHelper, sequence: CharSequence, width: Int, maxLines: Int): StaticLayout {
            val value = NameLabel.textPaint.value as TextPaint
            // A Spannable argument is used as is, so the span added below lands on the caller's
            // own text.
            var spannable = sequence as? Spannable ?: SpannableString(sequence)

            // The line-height marker is added only when none is present, so laying out the same
            // text twice does not stack markers.
            if (spannable.getSpans(0, spannable.length, SpanLineHeight::class.java).isNullOrEmpty()) {
                spannable.setSpan(SpanLineHeight.instance, 0, spannable.length, 18)
            }

            // Width is clamped to at least 1, so zero or negative widths still build.
            val builder = StaticLayout.Builder.obtain(spannable, 0, spannable.length, value, maxOf(1, width))
                .setIncludePad(false)
                .setLineSpacing(0f, 1f)
                .setTextDirection(TextDirectionHeuristics.LTR)
                .setBreakStrategy(0)
                .setHyphenationFrequency(0)
                .setUseLineSpacingFromFallbacks(false)

            // A maxLines of zero or less leaves line count unlimited and text is never ellipsized.
            if (maxLines > 0) {
                builder.setMaxLines(maxLines).setEllipsize(TextUtils.TruncateAt.END)
            }

            return builder.build()
        }

        fun authManager(): AuthManager {
            return AuthManager.lazyInstance.value as AuthManager
        }

        /**
         * Applies only to um1 errors whose status code is in the listed set; anything else returns
         * null.
         */
        fun retryPolicy(options: c52, info: ea0): d52? {
            val m = info.o
            if (m !is um1) return null

            val statusCode = m.responseCode

            if (statusCode == 403 || statusCode == 404 || statusCode == 410 || statusCode == 416 || statusCode == 500 || statusCode == 503) {
                // options.e decides which choice is tried first: with it false, 1 is preferred
                // with 300000, otherwise 2 with 60000, each only if options.a accepts it.
                if (!options.e) {
                    if (options.a(1)) return d52(1, 300000L)
                    if (options.a(2)) return d52(2, 60000L)
                } else {
                    if (options.a(2)) return d52(2, 60000L)
                    if (options.a(1)) return d52(1, 300000L)
                }
            }
            return null
        }

        /**
         * Builds a self-contained page showing one message with a success or failure mark.
         */
        fun buildPage(s: String, success: Boolean): String {
            // Replacing & before < keeps the produced &lt; entities from being escaped again.
            val safeMessage = s.replace("&", "&amp;").replace("<", "&lt;")

            // Success uses a green color and check mark; failure uses a red color and cross mark.
            val color = if (success) "#9ac43e" else "#ef9282"
            val mark = if (success) "&#10003;" else "&#10005;"

            val sb = StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\">")
            sb.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
            sb.append("<title>Jalnonex+ &times; service.example</title>")
            sb.append("<style>html,body{margin:0;height:100%;background:#202020;color:#ebebeb;font:16px/1.5 system-ui,-apple-system,sans-serif}")
            sb.append("main{display:flex;height:100%;align-items:center;justify-content:center}")
            sb.append(".card{background:#262626;border:1px solid rgba(120,157,42,.5);border-radius:10px;padding:28px 32px;max-width:420px;text-align:center}")
            sb.append(".mark{font-size:30px;margin-bottom:8px;color:").append(color).append("}")
            sb.append("h1{font-size:18px;margin:0 0 6px}p{margin:0;color:#989898}</style></head><body><main>")
            sb.append("<div class=\"card\"><div class=\"mark\">").append(mark).append("</div>")
            sb.append("<h1>Jalnonex+ &times; service.example</h1><p>")

            sb.append(safeMessage)
            sb.append("</p></div></main></body></html>")
            return sb.toString()
        }

        /**
         * Both numbers are masked to their low 32 bits before being passed with the list and a
         * null.
         */
        fun createBoundedList(list: List<Any?>): h22 {
            val _temp_dash = 0L.toInt().toLong() and 4294967295L
            val _temp_dash2 = 0x7f800000L and 4294967295L
            return h22(list, null, _temp_dash, _temp_dash2)
        }

        /**
         * sendRequest as hand-written state machines call it, passing their continuation; mask bit 8
         * leaves the body out. The response, or COROUTINE_SUSPENDED while it runs.
         */
        @Suppress("UNCHECKED_CAST")
        fun request(method: String, path: String, token: String, body: Map<String, Any>?, continuation: Continuation<*>, mask: Int): Any? =
            suspend { sendRequest(method, path, token, if (mask and 8 != 0) null else body) }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

        @Suppress("UNCHECKED_CAST")
        suspend fun sendRequest(method: String, path: String, token: String = "", body: Map<String, Any>? = null): Any? {
            // A request builder that throws while taking the URL yields ApiResponse(0, null)
            // instead of an exception.
            val request: vi3? = runCatching {
                vi3().apply { c("https://service.example$path") }
            }.getOrNull()

            if (request == null) {
                return ApiResponse(0, null)
            } else {
                request.a("X-Status-Tunnel", "1")
                // An empty token sends no Authorization header.
                if (token.isNotEmpty()) request.a("Authorization", "Bearer $token")
            }

            var bodyObj = if (body != null) {
                val jsonStr = JSONObject(body).toString()
                val contentType = rn1.Y("application/json")
                pe1.u(jsonStr, contentType)
            } else null

            // POST and PUT always carry a body, an empty byte array when none was given; other
            // methods may send none.
            if (bodyObj == null && (method == "POST" || method == "PUT")) {
                bodyObj = pe1.v(7, null, ByteArray(0))
            }

            request.b(method, bodyObj)

            // Executes the prepared request through its suspend block on the given dispatcher
            return withContext(nk0.o, AppUpdateTask(request, null, 7) as suspend CoroutineScope.() -> Any?)
        }

        /**
         * Each item's bundle gets its bitmap, when present, as PNG bytes under ch0.x; PNG ignores
         * the quality value of 0.
         */
        fun toBundleBytes(items: pp1<ch0>, l: Long): ByteArray {
            val list = items.map { c ->
                c.c().apply {
                    c.d?.let { bmp ->
                        val baos = ByteArrayOutputStream()
                        rn1.G(
                            bmp.compress(
                                Bitmap.CompressFormat.PNG,
                                0,
                                baos
                            )
                        )
                        putByteArray(ch0.x, baos.toByteArray())
                    }
                }
            }
            // Items go under key c and the long under d.
            val bundle = Bundle().apply {
                putParcelableArrayList("c", ArrayList(list))
                putLong("d", l)
            }
            // The bytes are copied out by marshall before the parcel is recycled, so the returned
            // array stays valid.
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            val bytes = parcel.marshall()
            parcel.recycle()
            return bytes
        }
    }
}
