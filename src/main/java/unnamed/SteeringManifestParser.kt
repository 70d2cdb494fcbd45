/*
 * Reads steering manifests from JSON into SteeringManifest objects. It also builds and parses HTTP
 * calls for a token-validation endpoint and a GraphQL cosmetics endpoint, creates and starts
 * MediaCodec instances, encodes request bodies with charset handling, and logs profile install
 * results. readSteeringManifest walks one JsonReader and hands it to readPathwayPriority and
 * readPathwayClones, each of which consumes exactly the array it is given. Every parsed manifest
 * is published into the manifest holder of the companion's shared instance. Cosmetics flow from
 * buildCosmeticsRequest to parseCosmetics, and parseHostUrl turns each host object into one image
 * URL. Many interface overrides are empty, throw, or return a fixed value.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.DisplayMetrics
import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import android.view.Surface
import android.view.View
import org.json.JSONObject
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import okhttp3.RequestBody
import okhttp3.TlsVersion

/**
 * The type byte is read only by toString; no other member uses it.
 */
class SteeringManifestParser(val type: Byte) : FrameClock, SubtitleParserFactory,
    IndexMapper, ClockSource, PresenceTracker,
    SeekableMedia, MediaExtractor, TrackOutputFactory,
    SteeringManifestSource, ResourceLoader {

    /**
     * host is ignored and the type is always 15, which toString treats like every value other than
     * 17 and 21.
     */
    constructor(host: ParserHost) : this(15.toByte())

    /**
     * Fills rect with the full display size taken from the view's resources, anchored at the
     * origin, rather than with the view's own bounds.
     */
    fun getDisplaySize(view: View, rect: Rect) {
        val resources: Resources = view.getResources()
        val displayMetrics: DisplayMetrics = resources.getDisplayMetrics()
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    fun onSelectionChanged(event: SelectionEvent, start: Int, end: Int) {
    }

    /**
     * Sends the token in an OAuth Authorization header and returns an HttpResponse of login and
     * user ID only for a 200 reply whose JSON has both as non-empty strings. A null client result,
     * any other status, unparseable JSON, or a missing or empty field all return null.
     */
    suspend fun validateToken(token: String): Serializable? {
        val builder: HttpRequestBuilder = HttpRequestBuilder()
        builder.url("https://id.twitch.tv/oauth2/validate")
        builder.header("Authorization", "OAuth $token")
        val request: HttpRequest = HttpRequest(builder)
        val dispatcher: IoDispatcher = HttpClient.shared
        val httpResult = HttpClient.execute(request)
        if (httpResult == null) {
            return null
        }
        // The client result carries body bytes in first and the status code in second; other types
        // there make these casts throw ClassCastException.
        val body: ByteArray = httpResult.first as ByteArray
        if ((httpResult.second as Number).toInt() != 200) {
            return null
        }
        val json = JsonUtils.parseObject(body)
        if (json == null) {
            return null
        }
        val login: String? = JsonUtils.getString("login", json)
        val userId: String? = JsonUtils.getString("user_id", json)
        if (login == null || login.length == 0 || userId == null || userId.length == 0) {
            return null
        }
        return HttpResponse(login, userId)
    }

    /**
     * Creates the codec named in the request, configures it with the request's format, surface and
     * crypto, then starts it; configure must precede start. On IOException or RuntimeException the
     * partly built codec is released before rethrowing. If createCodec itself throws, codec is
     * still null and nothing is released.
     */
    override fun load(loadRequest: LoadRequest): LoadedResource {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(loadRequest)
            Trace.beginSection("configureCodec")
            val surface = loadRequest.surface as Surface?
            // Flag 8 is only passed without a surface on API 35 and above
            val flags = if (surface == null && (loadRequest.codecInfo as CodecInfo).isTunneling && Build.VERSION.SDK_INT >= 35) 8 else 0
            // Tunneling is also required for the flag, so a non-tunneling codec always gets 0 even
            // without a surface.
            codec.configure(loadRequest.format as MediaFormat?, surface, loadRequest.crypto as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // The returned Config holds the started codec, and from here this method no longer
            // releases it.
            return Config(codec, loadRequest.callback as CodecCallback?)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun getTime(): Long {
        throw NoSuchElementException()
    }

    /**
     * Maps a result code to its name; code 9, and any code outside 1 to 11, gives an empty
     * message. Codes 6, 7 and 8 log as errors with serializable cast to Throwable, so for those
     * codes callers must pass a Throwable or null. Every other code logs at debug level and
     * ignores serializable.
     */
    override fun logInstallResult(i: Int, serializable: Serializable?) {
        var message: String
        when (i) {
            1 -> {
                message = "RESULT_INSTALL_SUCCESS"
            }

            2 -> {
                message = "RESULT_ALREADY_INSTALLED"
            }

            3 -> {
                message = "RESULT_UNSUPPORTED_ART_VERSION"
            }

            4 -> {
                message = "RESULT_NOT_WRITABLE"
            }

            5 -> {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }

            6 -> {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }

            7 -> {
                message = "RESULT_IO_EXCEPTION"
            }

            8 -> {
                message = "RESULT_PARSE_EXCEPTION"
            }

            10 -> {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }

            11 -> {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }

            else -> message = ""
        }
        if (i == 6 || i == 7 || i == 8) {
            android.util.Log.e("ProfileInstaller", message, serializable as Throwable?)
        } else {
            android.util.Log.d("ProfileInstaller", message)
        }
    }

    override fun createClock(): Clock? {
        // The clock is fixed at Long.MIN_VALUE + 1, the same value readSteeringManifest keeps when
        // no TTL is given.
        return FixedClock(-9223372036854775807L)
    }

    override fun release() {
    }

    override fun createSubtitleDecoder(format: Format?): ByteDecoder {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    /**
     * Known keys are used only when their value has the expected token type, and every other key
     * or mistyped value is skipped. A later VERSION, TTL or RELOAD-URI overwrites an earlier one.
     * Repeated PATHWAY-PRIORITY or PATHWAY-CLONES arrays keep adding to the same builders.
     */
    override fun readSteeringManifest(
        uri: Uri?,
        stream: SourceInputStream
    ): SteeringManifest {

        JsonReader(InputStreamReader(stream)).use { jsonReader ->
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                throw ParserException.create("Steering manifest JSON should be an object at root")
            }
            val priorities: ListBuilder<String> = ListBuilder<String>(4)
            val clones: ListBuilder<PathwayClone> = ListBuilder<PathwayClone>(4)
            var reloadUri: Uri? = null
            // Stays Long.MIN_VALUE + 1 when no numeric TTL is present.
            var timeToLiveMs: Long = -9223372036854775807L
            // VERSION defaults to 1 when absent.
            var version = 1
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val nextName: String = jsonReader.nextName()
                if (nextName == "VERSION" && jsonReader.peek() == JsonToken.NUMBER) {
                    version = jsonReader.nextInt()
                } else if (nextName == "TTL" && jsonReader.peek() == JsonToken.NUMBER) {
                    // TTL is in seconds and is read as an Int, then widened, so 300 becomes 300000
                    // ms. A fractional or out-of-int-range number makes nextInt throw
                    // NumberFormatException.
                    timeToLiveMs = jsonReader.nextInt() * 1000L
                } else if (nextName == "RELOAD-URI" && jsonReader.peek() == JsonToken.STRING) {
                    reloadUri = Uri.parse(jsonReader.nextString())
                } else if (nextName == "PATHWAY-PRIORITY" && jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                    readPathwayPriority(jsonReader, priorities)
                } else if (nextName == "PATHWAY-CLONES" && jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                    readPathwayClones(jsonReader, clones)
                } else {
                    jsonReader.skipValue()
                }
            }
            // The use block closes the reader, and the stream under it, both on success and when
            // any ParserException is thrown.
            jsonReader.endObject()
            val priorityList: FrozenList<String> = priorities.build()
            // Reached when the key is absent, or when its value was not an array and was skipped.
            // A present array with no string IDs has already failed inside readPathwayPriority.
            if (priorityList.isEmpty()) {
                throw ParserException.create("PATHWAY-PRIORITY field is missing")
            }
            // Every successful parse replaces the manifest held by the shared instance, not by
            // this object, and creates that instance if needed. So the last manifest read by any
            // parser is the one snapshot returns.
            return SteeringManifest(
                version,
                timeToLiveMs,
                reloadUri,
                priorityList,
                clones.build()
            ).also { instance!!.manifest.value = it }
        }
    }

    /**
     * Builds policies for DEFAULT and HIGHEST with no flags, and for VERY_LOW with DEVICE_IDLE
     * required. The first numbers differ (30000, 1000, 86400000), and the second is 86400000 for
     * all three. It returns null unless the map covers every Priority value, so adding a Priority
     * constant without a policy here makes the result null.
     */
    override fun get(): SchedulerConfig? {
        val clock = SystemClock()
        val map = HashMap<Priority, SchedulerPolicy>()
        val set: Set<SchedulerFlag>? = Collections.emptySet()
        if (set == null) {
            Diagnostics.error("Null flags")
            return null
        }
        val defaultPolicy = SchedulerPolicy(30000L, 86400000L, set)
        map[Priority.DEFAULT] = defaultPolicy
        if (set == null) {
            Diagnostics.error("Null flags")
            return null
        }
        val highestPolicy = SchedulerPolicy(1000L, 86400000L, set)
        map[Priority.HIGHEST] = highestPolicy
        if (set == null) {
            Diagnostics.error("Null flags")
            return null
        }
        val idleFlags: Set<SchedulerFlag>? = Collections.unmodifiableSet(
            HashSet<SchedulerFlag>(
                Arrays.asList(
                    SchedulerFlag.DEVICE_IDLE
                )
            )
        )
        if (idleFlags == null) {
            Diagnostics.error("Null flags")
            return null
        }
        val veryLowPolicy = SchedulerPolicy(86400000L, 86400000L, idleFlags)
        map[Priority.VERY_LOW] = veryLowPolicy
        if (map.keys.size < Priority.values().size) {
            Log2.error("Not all priorities have been configured")
            return null
        }
        return SchedulerConfig(clock, map)
    }

    override fun supportsFormat(format: Format): Boolean {
        return false
    }

    override fun getDurationUs(input: DefaultExtractorInput?): Long {
        return -1
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getDuration(): Long {
        throw NoSuchElementException()
    }

    /**
     * Reports support level 1 for every format, including null.
     */
    override fun getFormatSupport(format: Format?): Int {
        return 1
    }

    /**
     * Maps an index to itself; backward does the same, so both directions are the identity.
     */
    override fun forward(i: Int): Int {
        return i
    }

    /**
     * Each call returns a new NullOutput, whatever the two ints are.
     */
    override fun createTrackOutput(i: Int, i2: Int): LzOutput {
        return NullOutput()
    }

    override fun next(): Boolean {
        return false
    }

    override fun backward(i: Int): Int {
        return i
    }

    override fun seekTo(l: Long) {
    }

    override fun setListener(clock: Clock?) {
    }

    /**
     * Only types 17 and 21 get custom text. Type 21 gives a fixed name. Type 17 builds a key label
     * from the hash code in base 16: a hash of 255 gives "ff", and a negative hash keeps its minus
     * sign, unlike Integer.toHexString.
     */
    override fun toString(): String {
        val type = type
        if (type.toInt() != 17) {
            return if (type.toInt() != 21) {
                super.toString()
            } else {
                "SharingStarted.Eagerly"
            }
        }
        val hashCode = hashCode()
        bg2.q(16)
        val hexString = Integer.toString(hashCode, 16)
        return MathUtils.concat("CreationExtras.Key@", hexString, "<", ah3.a(CreationKey::class.java).b(), ">")
    }

    /** The steering manifest read last, which the window factory's default hands out. */
    @JvmField val manifest = LastManifest()

    /**
     * A single-slot holder; the volatile field makes a manifest written on one thread visible to
     * readers on another, without locking.
     */
    class LastManifest {
        @Volatile var value: SteeringManifest? = null

        // Returns the last manifest written, or null before any has been read.
        fun snapshot(): SteeringManifest? = value
    }

    companion object {
        /** The shared parser, made on first use. */
        @JvmStatic var instance: SteeringManifestParser? = null
            get() = field ?: SteeringManifestParser(0.toByte()).also { field = it }

        fun prefixTwitchWeb(str: String): String {
            return MathUtils.concat("twitch.web.", str)
        }

        /**
         * Fails with UnsupportedOperationException at the first entry that lacks a
         * localConfiguration; otherwise it wraps the unchanged list. An empty list passes.
         */
        fun allOrFailure(list: FrozenList<MediaEntry>): SessionFuture<*> {
            val iterator = list.listIterator(0)
            while (iterator.hasNext()) {
                if (iterator.next().localConfiguration == null) {
                    return ComposeUtils.failed(UnsupportedOperationException())
                }
            }
            return ComposeUtils.wrapNullable(list)
        }

        /**
         * Walks data, then cosmetics, and returns its paints and badges arrays as lists. A non-200
         * status, unparseable JSON, or a missing data or cosmetics object returns null.
         */
        fun parseCosmetics(httpResult: HttpResult?): HttpResponse? {
            if (httpResult == null || httpResult.code != 200) {
                return null
            }
            val root = JsonUtils.parseObject(httpResult.body)
            if (root == null) {
                return null
            }
            val data = JsonUtils.getObject("data", root)
            if (data == null) {
                return null
            }
            val cosmetics = JsonUtils.getObject("cosmetics", data)
            if (cosmetics == null) {
                return null
            }
            val paints = JsonUtils.toList(JsonUtils.getArray("paints", cosmetics))
            val badges = JsonUtils.toList(JsonUtils.getArray("badges", cosmetics))
            return HttpResponse(paints, badges)
        }

        /**
         * Passes list to c80.O0 with a comma separator and an ItemMapper, places the result inside
         * the list argument of a query that selects paint and badge fields, and sets up a JSON
         * POST.
         */
        fun buildCosmeticsRequest(list: List<Any?>): HttpRequest {
            val ids = c80.O0(
                list,
                ",",
                null,
                null,
                ItemMapper(9.toByte()),
                30
            )
            val query =
                MathUtils.concat(
                    "query{cosmetics(list:[",
                    ids,
                    "]){paints{id name function color angle repeat image_url stops{at color} shadows{x_offset y_offset radius color}} badges{id name tooltip host{url files{name format}}}}}"
                )
            val builder: HttpRequestBuilder = HttpRequestBuilder()
            builder.url("https://7tv.io/v3/gql")
            val companion: RequestBody.Companion = RequestBody.Companion
            // JSONObject escapes quotes and control characters in the query, so the body stays
            // valid JSON whatever the IDs contain.
            val json: org.json.JSONObject = JSONObject(
                Objects.requireNonNull(
                    Collections.singletonMap(
                        "query",
                        query
                    )
                )
            )
            val body: String = json.toString()
            val mediaTypeHolder: MediaTypeHolder = HttpConstants.defaultMediaType

            // application/json carries no charset parameter, so createRequestBody encodes the body
            // as UTF-8 and reparses the type with "; charset=utf-8" appended.
            builder.method("POST", createRequestBody(body, HttpConstants.parse("application/json")))
            return HttpRequest(builder)
        }

        /**
         * Each object element must have a string BASE-ID, a string ID and an object
         * URI-REPLACEMENT, or parsing fails. Non-object elements are skipped. If no element was an
         * object, the array counts as empty and fails even when it had members.
         */
        fun readPathwayClones(
            jsonReader: JsonReader,
            builder: ListBuilder<PathwayClone>
        ) {
            var hasClone = false
            jsonReader.beginArray()
            while (jsonReader.hasNext()) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonReader.beginObject()
                    var baseId: String? = null
                    var id: String? = null
                    var uriReplacement: UriReplacement? = null
                    while (jsonReader.hasNext()) {
                        val nextName: String = jsonReader.nextName()
                        if (nextName == "BASE-ID" && jsonReader.peek() == JsonToken.STRING) {
                            baseId = jsonReader.nextString()
                        } else if (nextName == "ID" && jsonReader.peek() == JsonToken.STRING) {
                            id = jsonReader.nextString()
                        } else {
                            // Unknown keys, and known keys with the wrong token type, are skipped
                            // as at the top level.
                            if (nextName == "URI-REPLACEMENT" && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                                jsonReader.beginObject()
                                var host: String? = null
                                // Within PARAMS and the two URI maps, a repeated key overwrites
                                // the earlier value, and non-string values are skipped rather than
                                // stored.
                                val params: MutableMap<String?, String?> = HashMap()
                                val perVariantUris: MutableMap<String?, Uri?> = HashMap()
                                val perRenditionUris: MutableMap<String?, Uri?> = HashMap()
                                while (jsonReader.hasNext()) {
                                    val fieldName: String = jsonReader.nextName()
                                    if (fieldName == "HOST" && jsonReader.peek() == JsonToken.STRING) {
                                        host = jsonReader.nextString()
                                        // HOST may be absent, which leaves host null, but a
                                        // present empty string is rejected.
                                        if (host.isEmpty()) {
                                            throw ParserException.create("The HOST string is present but empty")
                                        }
                                    } else if (fieldName == "PARAMS" && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                                        jsonReader.beginObject()
                                        while (jsonReader.hasNext()) {
                                            val key: String? = jsonReader.nextName()
                                            if (jsonReader.peek() == JsonToken.STRING) {
                                                params.put(key, jsonReader.nextString())
                                            } else {
                                                jsonReader.skipValue()
                                            }
                                        }
                                        jsonReader.endObject()
                                    } else if (fieldName == "PER-VARIANT-URIS" && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                                        jsonReader.beginObject()
                                        while (jsonReader.hasNext()) {
                                            val key: String? = jsonReader.nextName()
                                            if (jsonReader.peek() == JsonToken.STRING) {
                                                perVariantUris.put(key, Uri.parse(jsonReader.nextString()))
                                            } else {
                                                jsonReader.skipValue()
                                            }
                                        }
                                        jsonReader.endObject()
                                    } else if (fieldName == "PER-RENDITION-URIS" && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                                        jsonReader.beginObject()
                                        while (jsonReader.hasNext()) {
                                            val key: String? = jsonReader.nextName()
                                            if (jsonReader.peek() == JsonToken.STRING) {
                                                perRenditionUris.put(key, Uri.parse(jsonReader.nextString()))
                                            } else {
                                                jsonReader.skipValue()
                                            }
                                        }
                                        jsonReader.endObject()
                                    } else {
                                        jsonReader.skipValue()
                                    }
                                }
                                jsonReader.endObject()
                                // A second URI-REPLACEMENT in the same clone replaces the first
                                // whole, since each one starts with new maps.
                                uriReplacement = UriReplacement(host, params, perVariantUris, perRenditionUris)
                            } else {
                                jsonReader.skipValue()
                            }
                        }
                    }
                    jsonReader.endObject()
                    // The checks run in this order, so a clone missing all three fields reports
                    // BASE-ID.
                    if (baseId == null) {
                        throw ParserException.create("BASE-ID field is missing in a PATHWAY-CLONE object")
                    }
                    if (id == null) {
                        throw ParserException.create("ID field is missing in a PATHWAY-CLONE object")
                    }
                    if (uriReplacement == null) {
                        throw ParserException.create("URI-REPLACEMENT field is missing in a PATHWAY-CLONE object")
                    }
                    builder.add(PathwayClone(baseId, id, uriReplacement))
                    hasClone = true
                } else {
                    jsonReader.skipValue()
                }
            }
            jsonReader.endArray()
            if (!hasClone) {
                throw ParserException.create("The PATHWAY-CLONES array is present but empty")
            }
        }

        /**
         * Non-string elements are skipped. A repeated ID fails at its second occurrence:
         * ["a","b","a"] adds a and b to builder, then throws on the third element. Duplicates are
         * checked only within this one array.
         */
        fun readPathwayPriority(
            jsonReader: JsonReader,
            builder: ListBuilder<String>
        ) {
            val seenIds: MutableSet<String?> = HashSet<String?>()
            jsonReader.beginArray()
            while (jsonReader.hasNext()) {
                if (jsonReader.peek() == JsonToken.STRING) {
                    val pathwayId: String = jsonReader.nextString()
                    if (!seenIds.add(pathwayId)) {
                        throw ParserException.create("The pathway ID (" + pathwayId + ") appears more than once in the PATHWAY-PRIORITY array")
                    }
                    builder.add(pathwayId)
                } else {
                    jsonReader.skipValue()
                }
            }
            jsonReader.endArray()
            // seenIds decides emptiness, not the builder, so an array holding only numbers or
            // objects counts as empty.
            if (seenIds.isEmpty()) {
                throw ParserException.create("The PATHWAY-PRIORITY array is present but empty")
            }
        }

        /**
         * Drops HTTP_1_0 and maps the rest to their protocolName strings, keeping input order and
         * any duplicates.
         */
        fun filterProtocolNames(list: List<HttpProtocol>): ArrayList<String> {
            val protocols = ArrayList<HttpProtocol>()
            for (protocol in list) {
                if (protocol != HttpProtocol.HTTP_1_0) {
                    protocols.add(protocol)
                }
            }
            val names = ArrayList<String>(d80.y0(protocols, 10))
            for (protocol in protocols) {
                names.add(protocol.protocolName)
            }
            return names
        }

        /**
         * Returns null when host is missing or has no non-empty url; a url starting with // gets
         * https: prepended. Files without a format count as WEBP. Among WEBP names, the first of
         * 4x, 3x, 2x and 1x that is present is used. If names exist but none matches, 1x.webp is
         * used; with no WEBP names at all, 4x.webp is assumed. For example, WEBP files 1x.webp and
         * 2x.webp give url + "/2x.webp".
         */
        fun parseHostUrl(obj: JSONObject): CosmeticImage? {
            val host = JsonUtils.getObject("host", obj) ?: return null
            var url = JsonUtils.getString("url", host) ?: return null
            if (url.length <= 0) {
                return null
            }
            if (StringChecks.startsWith(url, "//", false)) {
                url = "https:" + url
            }
            val files = JsonUtils.toList(JsonUtils.getArray("files", host))
            val webpFiles = ArrayList<Any?>()
            for (file in files) {
                // A files element that is not a JSONObject throws ClassCastException here.
                var format = JsonUtils.getString("format", file as JSONObject)
                format = format ?: "WEBP"
                if (format == "WEBP") {
                    webpFiles.add(file)
                }
            }
            val names = ArrayList<String?>()
            for (file in webpFiles) {
                val name = JsonUtils.getString("name", file as JSONObject)
                if (name != null) {
                    names.add(name)
                }
            }
            var fileName = "4x.webp"
            if (!names.isEmpty()) {
                // Takes the largest size present among the WebP files
                val iterator = CollectionUtils2.listOf(
                    arrayOf("4x.webp", "3x.webp", "2x.webp", "1x.webp")
                ).iterator()
                var match: String? = null
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    if (names.contains(candidate)) {
                        match = candidate
                        break
                    }
                }
                fileName = match ?: "1x.webp"
            }
            val imageUrl = MathUtils.concat(url, "/", fileName)
            if (!StringChecks.startsWith(imageUrl, "https://", false)) {
                return null
            }
            // The title falls back from tooltip to name to a fixed label, then is trimmed.
            var title: String? = JsonUtils.getString("tooltip", obj)
            if (title == null) {
                title = JsonUtils.getString("name", obj)
                if (title == null) {
                    title = "7TV"
                }
            }
            val trimmedTitle = StringRanges.trim(title).toString()
            return CosmeticImage(imageUrl, trimmedTitle)
        }

        /**
         * Writes each protocol name left by filterProtocolNames as one length byte followed by its
         * UTF-8 bytes, so an 8-character name becomes the byte 8 and then 8 bytes. The length byte
         * counts chars, which equals the byte count only for ASCII names.
         */
        fun encodeStrings(list: List<HttpProtocol>): ByteArray {
            val buffer = SourceBuffer()
            for (name in filterProtocolNames(list)) {
                buffer.putByte(name.length)
                buffer.putUtf8(name)
            }
            return buffer.readByteArray(buffer.size)
        }

        /**
         * Encodes s in the charset named by mediaType's charset parameter, and uses UTF-8 when
         * mediaType is null. If there is no charset parameter, or Charset.forName rejects the
         * name, the body is UTF-8 and the type gains charset=utf-8. If that rewritten type fails
         * to parse, the body has no content type.
         */
        fun createRequestBody(s: String, mediaType: HttpConstants?): BytesRequestBody {
            var contentType = mediaType
            var charset: Charset = DefaultCharsets.utf8
            if (contentType != null) {
                val mediaTypeHolder: MediaTypeHolder = HttpConstants.defaultMediaType
                val parameters = contentType.parameters
                val lastIndex = parameters.size - 1
                var i = 0
                // lastAligned is the last even index not beyond lastIndex, or -1 when there are no
                // parameters. For ["a","x","charset","latin1"] it is 2, so indices 0 and 2 are
                // checked, and the value is read from index 3.
                val lastAligned = (0..lastIndex step 2).last
                var charsetName: String? = null
                // Parameters are stored as name/value pairs
                if (lastAligned >= 0) {
                    while (true) {
                        // The name match ignores case, and the first charset parameter wins.
                        if (StringChecks.equalsIgnoreCase(parameters[i], "charset")) {
                            charsetName = parameters[i + 1]
                            break
                        } else if (i == lastAligned) {
                            break
                        } else {
                            i += 2
                        }
                    }
                }
                var found: Charset? = null
                if (charsetName != null) {
                    try {
                        found = Charset.forName(charsetName)
                    } catch (exc: IllegalArgumentException) {
                        found = null
                    }
                }
                if (found == null) {
                    found = DefaultCharsets.utf8
                    val defaultHolder: MediaTypeHolder = HttpConstants.defaultMediaType
                    try {
                        contentType = HttpConstants.parse("$contentType; charset=utf-8")
                    } catch (exc: IllegalArgumentException) {
                        contentType = null
                    }
                }
                charset = found
            }
            val bytes = s.toByteArray(charset)
            val length = bytes.size
            ax4.a(bytes.size.toLong(), 0L, length.toLong())
            return BytesRequestBody(length, contentType, bytes)
        }

        /**
         * Bit 0 of mask drops the media type, giving a body with no content type; no other bit is
         * read.
         */
        fun createBodyFromBytes(mask: Int, mediaType: HttpConstants?, bytes: ByteArray): BytesRequestBody {
            val contentType = if ((mask and 1) != 0) null else mediaType
            val length = bytes.size
            ax4.a(bytes.size.toLong(), 0L, length.toLong())
            return BytesRequestBody(length, contentType, bytes)
        }

        /**
         * Each trace section name includes the codec name. createByCodecName throws IOException
         * when the codec cannot be created, and load catches it.
         */
        fun createCodec(loadRequest: LoadRequest): MediaCodec {
            val codecInfo = loadRequest.codecInfo
            val name: String = (codecInfo as CodecInfo).name
            val section = "createCodec:$name"
            Trace.beginSection(section)
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }

        /**
         * Matches version strings exactly and case-sensitively; any other string logs a warning
         * and returns null instead of throwing.
         */
        fun parseTlsVersion(s: String): TlsVersion? {
            return when (s) {
                "SSLv3" -> TlsVersion.SSL_3_0

                "TLSv1" -> TlsVersion.TLS_1_0

                "TLSv1.1" -> TlsVersion.TLS_1_1

                "TLSv1.2" -> TlsVersion.TLS_1_2

                "TLSv1.3" -> TlsVersion.TLS_1_3

                else -> {
                    Log2.warn("Unexpected TLS version: $s")
                    null
                }
            }
        }

        /**
         * Forwards to the cache's own instance property; nothing is stored here.
         */
        fun getLazyInstance(): SevenTvCosmeticsCache {
            return SevenTvCosmeticsCache.instance
        }

        /**
         * The cast throws ClassCastException if httpSettings holds anything other than a
         * PlaybackCache.
         */
        fun getSharedInstance(): PlaybackCache {
            return PlaybackCache.httpSettings.value as PlaybackCache
        }

    }
}
