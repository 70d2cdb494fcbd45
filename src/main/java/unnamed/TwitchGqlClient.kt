/*
 * Sends GraphQL requests to the Twitch GQL endpoint and returns the data object of the reply.
 * persistedQuery and query only build the payload, by hash or by query text, and hand it to
 * executeRequest. executeRequest wraps the payload in a one-element JSON array, adds fixed client
 * headers and an optional OAuth token, and suspends on HttpClient.execute. The session id is
 * generated once per process, while the device id is stored in SettingsStore and reused. A null
 * response, a non-200 status or an unparsable body yields null rather than throwing.
 */
package unnamed

import java.util.Collections
import java.util.Locale
import java.util.UUID

import org.json.JSONArray
import org.json.JSONObject

object TwitchGqlClient {
    @JvmField
    val clientSessionId: String =
        UUID.randomUUID().toString().replace("-", "").lowercase(Locale.ROOT)

    @JvmStatic
    fun getOrCreateDeviceId(): String {
        val store = SettingsStore.values
        val existing = SettingsStore.getString("viewerDeviceId")
        // A stored id is reused only if it has exactly 32 characters; a missing or differently
        // sized one is replaced and stored.
        if (existing != null && existing.length == 32) return existing
        val deviceId = UUID.randomUUID().toString().replace("-", "").lowercase(Locale.ROOT)
        SettingsStore.putString("viewerDeviceId", deviceId)
        return deviceId
    }

    fun persistedQuery(
        operationName: String?,
        sha256Hash: String?,
        variables: Map<*, *>?,
        token: String?,
        frame: ContinuationFrame
    ): Any? {
        // The persisted-query extension sends version 1 and the hash in place of the query text.
        val map = MapUtils.mapOf(
            HttpResponse("operationName", operationName),
            HttpResponse("variables", variables),
            HttpResponse("extensions", Collections.singletonMap("persistedQuery", MapUtils.mapOf(
                HttpResponse("version", 1),
                HttpResponse("sha256Hash", sha256Hash)
            )))
        )
        return executeRequest(frame, token, map)
    }

    fun query(
        operationName: String?,
        query: String?,
        variables: Map<*, *>?,
        token: String?,
        ze: CoroutineContinuation
    ): Any? {
        val map = MapUtils.mapOf(
            HttpResponse("operationName", operationName),
            HttpResponse("query", query),
            HttpResponse("variables", variables)
        )
        return executeRequest(ze, token, map)
    }

    /**
     * Label 0 builds and sends the request. Label 1 resumes with an HttpResponse pair whose first
     * value is the body bytes and whose second is the status code.
     */
    fun executeRequest(ze: CoroutineContinuation, token: String?, payload: Map<*, *>): Any? {
        val gp: GqlContinuation
        // A set high bit of the label marks a continuation being resumed
        if (ze is GqlContinuation && (ze.label and Int.MIN_VALUE) != 0) {
            gp = ze
            gp.label -= Int.MIN_VALUE
        } else {
            gp = GqlContinuation(this, ze)
        }
        var p = gp.result
        when (gp.label) {
            0 -> {
                IrcMessageParser.throwOnFailure(p)
                val builder = HttpRequestBuilder()
                builder.url("https://gql.twitch.tv/gql")
                val bodies = okhttp3.RequestBody.Companion

                // The payload is sent inside a JSON array, so the server receives a batch of one
                // operation.
                val jsonStr = JSONArray(CollectionUtils2.listOf(JSONObject(payload))).toString()
                val types = okhttp3.MediaType.Companion
                builder.method("POST", SteeringManifestParser.createRequestBody(jsonStr, HttpConstants.parse("application/json")))

                val headers = MapUtils.mapOf(
                    HttpResponse("Client-Id", "YOUR_CLIENT_ID"),
                    HttpResponse("Client-Session-Id", clientSessionId),
                    HttpResponse("Client-Version", "YOUR_CLIENT_VERSION"),
                    HttpResponse("X-Device-Id", getOrCreateDeviceId()),
                    HttpResponse("User-Agent", "Mozilla/5.0 (Linux; Android 7.1; Smart Box C1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36"),
                    HttpResponse("Origin", "https://android.tv.twitch.tv"),
                    HttpResponse("Referer", "https://android.tv.twitch.tv/"),
                    HttpResponse("Accept-Language", "en-US")
                )
                // Headers are added in map order; the Authorization header follows only when a
                // token is given.
                for ((k, v) in headers) builder.header(k as String, v as String)
                if (token != null) builder.header("Authorization", "OAuth $token")

                val op = payload["operationName"]
                val dispatcher = HttpClient.shared
                val request = HttpRequest(builder)
                gp.label = 1
                p = HttpClient.execute(request, gp)
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (p == suspended) return suspended
            }
            1 -> IrcMessageParser.throwOnFailure(p)
            else -> {
                Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null response ends the call with null.
        val r = p as HttpResponse? ?: return null
        val body = r.first as ByteArray
        val status = (r.second as Number).toInt()

        // A batched reply is a JSON array, so its first element is used. If the body is not an
        // array, or the array is empty, the body is parsed as a single object.
        val parsed = JsonUtils.parseArray(body)
        val jsonObj = if (parsed != null) ListUtils.firstOrNull(JsonUtils.toObjectList(parsed)) as JSONObject? else null
        val json = if (jsonObj != null) jsonObj else JsonUtils.parseObject(body)
        if (status != 200 || json == null) return null

        // With or without an errors array, the result is the data object, or null if there is
        // none, so partial data sent alongside errors is still returned.
        val errors = JsonUtils.toObjectList(JsonUtils.getArray("errors", json))
        if (errors.isNotEmpty()) {
            val messages = errors.mapNotNull { JsonUtils.getString("message", it as JSONObject) }
            ListUtils.joinToString(messages, "; ", null, null, null, 62).take(200)
            val dataObj = JsonUtils.getObject("data", json)
            if (dataObj == null) return null
            return dataObj
        }
        return JsonUtils.getObject("data", json)
    }
}
