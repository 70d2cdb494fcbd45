/*
 * Gets a Twitch playback access token over GraphQL and turns the channel's usher master playlist
 * into a StreamPlaylist holding variants, restrictions and a server clock offset.
 * getStreamPlaylist drives the whole path. It picks a stored or account token and calls postGql,
 * which attaches a device id from stableDeviceId or TwitchGqlClient. It falls back to anonymous
 * requests when needed, then builds the usher URL and parses the reply line by line with
 * parseAttributes. isLive is independent and reads only the last #EXTINF label of a playlist,
 * while the main path reports its failures as a PlaylistException with a FailureReason.
 */
package unnamed

import android.util.Base64
import java.util.Locale
import java.util.UUID
import kotlin.random.Random
import unnamed.HttpUrl.Companion.toHttpUrl
import unnamed.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Клиент Twitch: токен воспроизведения через GraphQL (`streamPlaybackAccessToken`
 * с `playerType: "site"`) и разбор мастер-плейлиста usher в список качеств.
 */
object StreamPlaylistClient {
    private const val GQL_URL = "https://gql.twitch.tv/gql"
    private const val CLIENT_ID = "YOUR_TWITCH_CLIENT_ID"
    /**
     * Computed once, on first access. It is read both as the supported_codecs query value and,
     * during parsing, to decide whether HEVC variants are kept.
     */
    private val USHER_SUPPORTED_CODECS = lazy(ResourceFactory(14.toByte()))

    /** Атрибуты строки тега `#EXT-X-...:KEY=VALUE,KEY="VALUE",...`; кавычки в значениях отбрасываются. */
    private fun parseAttributes(content: String): Map<String, String> {
        // Only the text after the first colon is parsed, and a line with no colon yields an empty
        // map.
        val colon = content.indexOf(':')
        if (colon < 0) return emptyMap()

        val result = HashMap<String, String>()
        val key = StringBuilder()
        val value = StringBuilder()
        var inKey = true
        var inQuotes = false
        val body = content.substring(colon + 1)
        var index = 0
        while (index < body.length) {
            val char = body[index]
            when {
                // In key mode the first '=' switches to value mode, and every other character,
                // quotes included, goes into the key.
                inKey && char == '=' -> inKey = false
                inKey -> key.append(char)
                // Quotes toggle quoted mode and are dropped, so a comma inside quotes stays in the
                // value: CODECS="avc1,mp4a" gives CODECS mapped to avc1,mp4a.
                char == '"' -> inQuotes = !inQuotes
                // An unquoted comma closes the pair, and a later duplicate key overwrites the
                // earlier value.
                char == ',' && !inQuotes -> {
                    result[key.toString()] = value.toString()
                    key.setLength(0)
                    value.setLength(0)
                    inKey = true
                }
                else -> value.append(char)
            }
            index++
        }
        // The last pair has no trailing comma, so it is stored here; a trailing empty key is
        // discarded.
        if (key.isNotEmpty()) result[key.toString()] = value.toString()
        return result
    }

    /** POST запрос к Twitch GraphQL с заголовками, которые ждёт их шлюз. */
    private suspend fun postGql(
        body: JSONObject,
        token: String? = null,
        newPlaybackDevice: Boolean = true
    ): JSONObject {
        val request = Request.Builder()
            .url(GQL_URL)
            .addHeader("Client-ID", CLIENT_ID)
            .post(body.toString().toRequestBody("application/json".toMediaType()))

        if (newPlaybackDevice) {
            // Authenticated calls reuse the id from TwitchGqlClient, and anonymous calls use the
            // id persisted by stableDeviceId.
            request.addHeader(
                "X-Device-Id",
                if (token != null) TwitchGqlClient.getOrCreateDeviceId() else stableDeviceId()
            )
        }
        if (token != null) {
            request.addHeader("Authorization", "OAuth $token")
        }

        // No response and a body that is not a JSON object both end as FailureReason.bad; the HTTP
        // status is not checked here.
        val response = HttpFetcher.fetch(request.build())
            ?: throw PlaylistException(FailureReason.bad, LocalizedFormat.localize("Twitch не ответил — попробуйте ещё раз"))
        return Json.parseObject(response.first)
            ?: throw PlaylistException(FailureReason.bad, LocalizedFormat.localize("gql: ответ не JSON"))
    }

    /** Стабильный deviceId плеера из настроек; при отсутствии создаётся и сохраняется. */
    private fun stableDeviceId(): String {
        val stored = SettingsStore.getString("playbackDeviceId")
        // A stored id is accepted only at 32 characters, the length of a UUID with its four
        // hyphens removed; any other value is replaced and overwritten.
        if (stored != null && stored.length == 32) return stored
        return UUID.randomUUID().toString().replace("-", "").lowercase(Locale.ROOT).also {
            SettingsStore.putString("playbackDeviceId", it)
        }
    }

    /** `data.streamPlaybackAccessToken` из ответа GraphQL, если он есть. */
    private fun playbackAccessToken(response: JSONObject): JSONObject? =
        Json.getObject("data", response)?.let { Json.getObject("streamPlaybackAccessToken", it) }

    /**
     * Смотрит метку последнего `#EXTINF:<длина>,<метка>` в плейлисте по ссылке.
     * `true` — метка непустая и не `live`, `false` — метка `live` или пустая,
     * `null` — плейлист не получен (нет ответа, статус не 200) или в нём нет `#EXTINF`.
     */
    suspend fun isLive(url: String): Boolean? {
        // Only the body of a 200 reply is scanned, and the whole playlist is read so that the last
        // #EXTINF line wins.
        val response = HttpFetcher.fetch(url) ?: return null
        if (response.second != 200) return null

        var lastInf: String? = null
        val stream = String(response.first, Charsets.UTF_8).lineSequence().iterator()
        while (stream.hasNext()) {
            val line = stream.next()
            if (line.startsWith("#EXTINF:")) lastInf = line
        }
        val inf = lastInf ?: return null

        // Метка — всё после первой запятой; без запятой метка пустая.
        val comma = inf.indexOf(',')
        // For #EXTINF:2.000,live the label is live and the result is false. #EXTINF:2.000, gives
        // an empty label and also false.
        val label = if (comma == -1) "" else inf.substring(comma + 1, inf.length)
        return label.isNotEmpty() && label != "live"
    }

    /**
     * Получает токен воспроизведения через GraphQL, запрашивает у usher мастер-плейлист
     * канала и разбирает его в список качеств, ограничения и сдвиг часов сервера.
     */
    suspend fun getStreamPlaylist(login: String): StreamPlaylist {
        // " Channel " becomes "channel", which is used both in the GraphQL variables and in the
        // usher path.
        val channel = login.trim().lowercase(Locale.ROOT)

        val query = "query PlaybackAccessToken(\$login: String!, \$playerType: String!) { streamPlaybackAccessToken(channelName: \$login, params: {platform: \"web\", playerBackend: \"mediaplayer\", playerType: \$playerType}) { value signature } }"
        val payload = JSONObject(mapOf(
            "query" to query,
            "variables" to mapOf("login" to channel, "playerType" to "site")
        ))

        SteeringManifestParser.getSharedInstance().revision.get()
        // A stored token counts only if its "token" field is non-empty. Otherwise cachedToken is
        // null, and the account token may be tried instead.
        val cachedToken = SecureStorage.INSTANCE.loadJson(SteeringManifestParser.prefixTwitchWeb(PlaybackCache.currentAccountId()))
            ?.let { Json.getString("token", it) }?.takeIf { it.isNotEmpty() }
        val cachedLogin = PlaybackCache.currentAccountId()
        // Без сохранённого токена пробуем взять токен аккаунта, если это включено.
        val fetchedToken: String? =
            if (cachedToken == null && SwitchPrefs.useAccountToken)
                // Any failure to get the account token is treated as having none, so the request
                // goes out anonymously.
                try { AccountManager.shared.getAccessToken() }
                catch (t: Throwable) { null }
            else null

        // The stored token takes priority over the account token. With neither, the first request
        // is already anonymous.
        var gql = postGql(payload, cachedToken ?: fetchedToken)
        // Токен аккаунта не дал ключа — повторяем анонимно.
        if (fetchedToken != null && playbackAccessToken(gql) == null) {
            gql = postGql(payload)
        }
        // Сохранённый токен вернул ошибку без ключа — проверяем его, при отказе сбрасываем
        // вход и повторяем анонимно.
        if (cachedToken != null &&
            (gql.has("error") || (Json.getArray("errors", gql)?.length() ?: 0) > 0) &&
            playbackAccessToken(gql) == null
        ) {
            // The stored login is removed only when validation reports TokenInvalid, but the query
            // is repeated without a token either way.
            if (AccountManager.client.validateToken(cachedToken) == TokenInvalid) {
                SteeringManifestParser.getSharedInstance().removeToken(cachedLogin)
            }
            gql = postGql(payload)
        }

        val accessToken = playbackAccessToken(gql)
        val tokenValue = accessToken?.let { Json.getString("value", it) }
        val signature = accessToken?.let { Json.getString("signature", it) }
        // If even the last attempt lacks value or signature, the method stops here.
        if (tokenValue == null || signature == null) {
            throw PlaylistException(FailureReason.bad, LocalizedFormat.localize("gql: нет ключа воспроизведения"))
        }

        val requestUrlBuilder = "https://usher.ttvnw.net/api/channel/hls/$channel.m3u8".toHttpUrl().newBuilder()

        // p is a random number in [100000, 10000000), while sig and token come from the access
        // token obtained above.
        val required = arrayOf(
            Pair("allow_source", "true"),
            Pair("allow_audio_only", "true"),
            Pair("fast_bread", "true"),
            Pair("player_backend", "mediaplayer"),
            Pair("playlist_include_framerate", "true"),
            Pair("supported_codecs", USHER_SUPPORTED_CODECS.value as String),
            Pair("include_unavailable", "true"),
            Pair("p", Random.nextInt(100000, 10000000).toString()),
            Pair("sig", signature),
            Pair("token", tokenValue)
        )
        for (pair in required) {
            requestUrlBuilder.addQueryParameter(pair.first, pair.second)
        }
        val usherUrl = requestUrlBuilder.build().toString()

        // Время отправки и получения нужно для оценки сдвига часов по SERVER-TIME.
        val sentAt = System.currentTimeMillis()
        // sentAt and receivedAt bracket only this call, so the clock offset below ignores the
        // GraphQL round trips.
        val response = HttpFetcher.fetch(usherUrl)
            ?: throw PlaylistException(FailureReason.bad, LocalizedFormat.localize("Twitch не ответил — попробуйте ещё раз"))
        val data = response.first
        val m3u8Status = response.second
        val receivedAt = System.currentTimeMillis()

        // 404 is reported as offline with the channel name. 403 carries at most the first 300
        // characters of usher's body as its message.
        if (m3u8Status == 404) throw PlaylistException(FailureReason.offline, channel)
        if (m3u8Status == 403) {
            val raw = String(data, Charsets.UTF_8)
            val msg = raw.take(300)
            throw PlaylistException(FailureReason.forbidden, msg)
        }
        // Any other non-200 status is reported as bad, with the status code in the message.
        if (m3u8Status != 200) throw PlaylistException(FailureReason.bad, LocalizedFormat.localize("usher: ответ %@", m3u8Status))

        val content = String(data, Charsets.UTF_8)
        val groupNames = HashMap<String, String>()
        val variants = ArrayList<StreamVariant>()

        // Относительные ссылки вариантов разрешаются от адреса плейлиста.
        val baseUrl = usherUrl.toHttpUrlOrNull()

        // Holds the attributes of the latest #EXT-X-STREAM-INF until the next non-comment line,
        // which is treated as its URI.
        var lastStreamInfo: Map<String, String>? = null
        for (raw in content.lines()) {
            if (raw.isEmpty()) continue
            when {
                // Maps GROUP-ID to NAME, and a line missing either attribute is skipped through
                // the for loop's continue.
                raw.startsWith("#EXT-X-MEDIA:") -> {
                    val attrs = parseAttributes(raw)
                    val groupId = attrs["GROUP-ID"] ?: continue
                    val name = attrs["NAME"] ?: continue
                    groupNames[groupId] = name
                }
                raw.startsWith("#EXT-X-STREAM-INF:") -> {
                    lastStreamInfo = parseAttributes(raw)
                }
                // Other tags are ignored, and a URI with no pending STREAM-INF falls through the
                // when without effect.
                raw.startsWith("#") -> {}
                lastStreamInfo != null -> {
                    val info: Map<String, String> = lastStreamInfo
                    val url = baseUrl?.resolve(raw)?.toString() ?: raw
                    // Lowercased so the codec checks are case-insensitive, and a variant without
                    // CODECS passes the filter.
                    val codecs = info["CODECS"]?.lowercase(Locale.ROOT) ?: ""
                    // AV1 пропускаем всегда, HEVC — если в supported_codecs нет h265.
                    if (!codecs.contains("av01") &&
                        (!codecs.contains("hev1") && !codecs.contains("hvc1") ||
                            (USHER_SUPPORTED_CODECS.value as String).contains("h265"))
                    ) {
                        val videoAlt = info["VIDEO"] ?: ""
                        // VIDEO="g1" together with a MEDIA line GROUP-ID="g1",NAME="720p" gives
                        // the name 720p; an unknown group keeps the raw VIDEO id.
                        val name = groupNames[videoAlt] ?: videoAlt
                        // A missing or non-numeric BANDWIDTH becomes 0.
                        val bandwidth = info["BANDWIDTH"]?.toIntOrNull(10) ?: 0
                        val resolution = info["RESOLUTION"]
                        val frameRate = info["FRAME-RATE"]?.toDoubleOrNull()
                        val codecs2 = info["CODECS"]
                        variants.add(StreamVariant(name, url, bandwidth, resolution, frameRate, codecs2))
                    }
                    // Cleared even when the codec filter skipped the variant, so a STREAM-INF is
                    // never paired with a second URI.
                    lastStreamInfo = null
                }
            }
        }

        // The list is also empty when every variant was dropped by the codec filter.
        if (variants.isEmpty()) {
            throw PlaylistException(FailureReason.bad, LocalizedFormat.localize("usher: в плейлисте нет качеств"))
        }

        // Недоступные варианты: Base64-JSON в session data `com.amazon.ivs.unavailable-media`.
        val restrictions = run {
            var banStart = content.indexOf("DATA-ID=\"com.amazon.ivs.unavailable-media\",VALUE=\"")
            if (banStart < 0) return@run emptyList<RestrictedMedia>()
            // 50 is the length of the search marker above, so banStart now points at the first
            // character of the Base64 value.
            banStart += 50
            val banEnd = content.indexOf('"', banStart)
            if (banEnd < 0) return@run emptyList<RestrictedMedia>()
            // Invalid Base64 yields no restrictions rather than an error.
            val decoded = runCatching {
                Base64.decode(content.substring(banStart, banEnd), Base64.DEFAULT)
            }.getOrNull() ?: return@run emptyList<RestrictedMedia>()
            // Entries without NAME or with no AUTHORIZATION_REASONS are dropped.
            Json.toList(Json.parseArray(decoded)).mapNotNull { obj ->
                val name = Json.getString("NAME", obj) ?: return@mapNotNull null
                val reasons = Json.toStringList(Json.getArray("AUTHORIZATION_REASONS", obj))
                if (reasons.isEmpty()) null else RestrictedMedia(name, reasons)
            }
        }
        if (restrictions.isNotEmpty()) {
            restrictions.joinToString(", ", transform = RestrictionLabel(6.toByte()))
        }

        // Сдвиг часов сервера в секундах относительно середины запроса; только при быстром ответе.
        val serverClockOffsetSec: Double? = if (receivedAt - sentAt > 2000L) null else {
            // The request midpoint in seconds is (sentAt + receivedAt) / 2000. Sent at 1000000 ms
            // and received at 1001000 ms give 1000.5 s, so SERVER-TIME 1002.0 yields 1.5. A reply
            // slower than 2 s, a missing tag or an offset of a day or more gives null.
            Regex("[,:]SERVER-TIME=\"([0-9.]+)\"")
                .find(content)
                ?.groupValues?.get(1)?.toDoubleOrNull()?.let { serverEpochSec ->
                    (serverEpochSec - (sentAt + receivedAt) / 2000.0).takeIf { Math.abs(it) < 86400.0 }
                }
        }

        // content is the raw playlist text, kept alongside the parsed variants.
        return StreamPlaylist(
            channel,
            usherUrl,
            variants,
            restrictions,
            serverClockOffsetSec,
            content
        )
    }
}
