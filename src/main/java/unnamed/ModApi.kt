package unnamed

import java.util.Collections
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The moderation half of the REST API: bans, warnings, chat settings, shield mode, AutoMod and
 * unban requests for the signed-in moderator. Each call answers null on success or the text to
 * show on failure.
 */
class ModApi {

    suspend fun ban(broadcasterId: String, userId: String, userDisplay: String, duration: Int?, reason: String?): String? {
        val data = HashMap<String, Any>(Collections.singletonMap("user_id", userId))
        // The duration is clamped to 1..1,209,600 seconds (14 days); null means a permanent ban.
        duration?.let { data["duration"] = it.coerceIn(1, 1_209_600) }
        if (!reason.isNullOrEmpty()) data["reason"] = reason.take(500)
        val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "")
        val node = send("POST", "moderation/bans", q, Collections.singletonMap("data", data))
        return toErrorMessage(
            node,
            if (duration == null) Strings.localize("Не удалось забанить — ") else Strings.localize("Не удалось замутить — "),
            userDisplay
        )
    }

    suspend fun unban(broadcasterId: String, userId: String, login: String): String? {
        val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "", "user_id" to userId)
        return toErrorMessage(send("DELETE", "moderation/bans", q, null), Strings.localize("Не удалось разбанить — "), login)
    }

    suspend fun warn(broadcasterId: String, userId: String, userDisplay: String, reason: String?): String? {
        val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "")
        val body = Collections.singletonMap("data", mapOf("user_id" to userId, "reason" to reason.orEmpty().take(500)))
        return toErrorMessage(send("POST", "moderation/warnings", q, body), Strings.localize("Не удалось предупредить — "), userDisplay)
    }

    suspend fun updateChatSettings(broadcasterId: String, settings: Map<String, Any?>): String? {
        val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "")
        return toErrorMessage(send("PATCH", "chat/settings", q, settings), Strings.localize("Не удалось сменить режим — "), "")
    }

    suspend fun setShieldMode(broadcasterId: String, enabled: Boolean): String? {
        val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "")
        val body = Collections.singletonMap("is_active", enabled)
        return toErrorMessage(send("PUT", "moderation/shield_mode", q, body), Strings.localize("Не удалось переключить щит — "), "")
    }

    /** Whether shield mode is on; null when the request failed or the answer has no such field. */
    suspend fun getShieldMode(broadcasterId: String): Boolean? {
        val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "")
        val node = send("GET", "moderation/shield_mode", q, null) ?: return null
        if (node.first != 200) return null
        val first = node.second?.let { JsonUtils.toObjectList(JsonUtils.getArray("data", it)).firstOrNull() }
        return first?.let { JsonUtils.getBoolean("is_active", it) }
    }

    /** Allows or denies a message AutoMod held back. */
    suspend fun resolveAutoModMessage(messageId: String, allow: Boolean): String? {
        val account = AccountManager.shared.findCurrentAccount() ?: return Strings.localize("Войдите в Twitch")
        val body = mapOf("user_id" to account.uid, "msg_id" to messageId, "action" to (if (allow) "ALLOW" else "DENY"))
        val node = send("POST", "moderation/automod/message", emptyMap(), body)
        // Checked before toErrorMessage, so an already handled or expired message gets its own text.
        if (node != null && (node.first == 400 || node.first == 404)) {
            val detail = (node.second?.let { JsonUtils.getString("message", it) } ?: "").lowercase(Locale.ROOT)
            if (detail.contains("no caught messages")) return Strings.localize("Сообщение уже решено или истекло.")
        }
        return toErrorMessage(
            node,
            if (allow) Strings.localize("Не удалось пропустить — ") else Strings.localize("Не удалось отклонить — "),
            ""
        )
    }

    /** Approves or denies an unban request; the answer text is cut to 500 characters. */
    suspend fun resolveUnbanRequest(broadcasterId: String, requestId: String, accept: Boolean, resolutionText: String): String? {
        val q = HashMap(mapOf(
            "broadcaster_id" to broadcasterId,
            "moderator_id" to "",
            "unban_request_id" to requestId,
            "status" to (if (accept) "approved" else "denied")
        ))
        // Every field, the text included, goes as a query parameter.
        if (resolutionText.isNotEmpty()) q["resolution_text"] = resolutionText.take(500)
        return toErrorMessage(send("PATCH", "moderation/unban_requests", q, null), Strings.localize("Не удалось ответить на заявку — "), "")
    }

    /**
     * The channel's pending unban requests, read 100 a page up to 300, and whether the server had
     * more. Null when the first page fails; a later failure keeps what was read.
     */
    suspend fun getUnbanRequests(broadcasterId: String): Pair<List<UnbanRequest>, Boolean>? {
        val result = ArrayList<UnbanRequest>()
        var cursor: String? = null
        while (true) {
            val q = HashMap(mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "", "status" to "pending", "first" to "100"))
            cursor?.let { q["after"] = it }
            val node = send("GET", "moderation/unban_requests", q, null)
            if (node == null || node.first != 200) return if (result.isEmpty()) null else Pair(result, cursor != null)
            for (item in JsonUtils.toObjectList(node.second?.let { JsonUtils.getArray("data", it) })) {
                val id = JsonUtils.getString("id", item) ?: continue
                val userId = JsonUtils.getString("user_id", item) ?: continue
                result += UnbanRequest(
                    id,
                    userId,
                    JsonUtils.getString("user_login", item) ?: "",
                    JsonUtils.getString("user_name", item) ?: "",
                    JsonUtils.getString("text", item) ?: "",
                    JsonUtils.getString("created_at", item)?.let { DateUtils.parseTimestamp(it) }
                )
            }
            cursor = node.second?.let { JsonUtils.getJsonObject("pagination", it) }?.let { JsonUtils.getString("cursor", it) }
            if (cursor == null || result.size >= 300) return Pair(result, cursor != null)
        }
    }

    /**
     * Status and parsed body of one REST call, or null when nobody is signed in; a missing answer
     * is status 0.
     */
    suspend fun send(method: String, endpoint: String, query: Map<String, String>, body: Map<String, Any?>?): Pair<Int, JSONObject?>? {
        val account = AccountManager.shared.findCurrentAccount() ?: return null
        val token = AccountManager.shared.getAccessToken() ?: return null
        val url = ("https://api.twitch.tv/helix/" + endpoint).toHttpUrl().newBuilder()
        for ((name, raw) in query) {
            // An empty moderator_id stands for the signed-in account.
            url.addQueryParameter(name, if (name == "moderator_id" && raw.isEmpty()) account.uid else raw)
        }
        var payload: RequestBody? = body?.let { JSONObject(it).toString().toRequestBody("application/json".toMediaType()) }
        if (payload == null && (method == "PATCH" || method == "POST" || method == "PUT")) {
            payload = ByteArray(0).toRequestBody(null)
        }
        val request = Request.Builder()
            .url(url.build())
            .header("Client-Id", AccountManager.CLIENT_ID)
            .header("Authorization", "Bearer $token")
            .method(method, payload)
            .build()
        val response = HttpFetcher.fetch(request) ?: return Pair(0, null)
        return Pair(response.second, JsonUtils.parseBytes(response.first))
    }

    companion object {
        @JvmField
        val instance = ModApi()

        // Set by the last failed call, read by callers that treat these two answers as done.
        @JvmField
        var alreadyBanned = false
        @JvmField
        var notBanned = false

        /**
         * Null on any 2xx status, otherwise the action prefix and one reason. A null response
         * means nobody is signed in; status 0 means no answer arrived.
         */
        fun toErrorMessage(response: Pair<Int, JSONObject?>?, actionPrefix: String, userDisplay: String): String? {
            alreadyBanned = false
            notBanned = false
            if (response == null) return Strings.localize("Войдите в Twitch")
            val code = response.first
            if (code in 200..299) return null
            val message = response.second?.let { JsonUtils.getString("message", it) }.orEmpty()
            val detail = message.lowercase(Locale.ROOT)
            alreadyBanned = code == 400 && detail.contains("already banned")
            notBanned = code == 400 && detail.contains("not banned")
            val reason = when {
                code == 0 -> Strings.localize("Twitch не ответил — попробуйте ещё раз.")
                code == 429 -> Strings.localize("Twitch ограничил частоту запросов. Повторите через несколько секунд.")
                code == 409 -> Strings.localize("По этому пользователю уже выполняется другая операция бана. Попробуйте ещё раз.")
                code == 401 -> if (detail.contains("scope")) {
                    Strings.localize("Отсутствует необходимое разрешение. Войдите в аккаунт заново и попробуйте снова.")
                } else Strings.localize("У вас нет прав на это действие.")
                code == 403 -> Strings.localize("У вас нет прав на это действие.")
                alreadyBanned -> Strings.localize("%@ уже забанен на этом канале.", userDisplay)
                code == 400 && (detail.contains("may not be banned") || detail.contains("cannot be banned") || detail.contains("can not be banned")) -> {
                    // Only the prefix tells a timeout from a ban here.
                    if (actionPrefix.contains(Strings.localize("замутить"))) Strings.localize("Вы не можете замутить %@.", userDisplay)
                    else Strings.localize("Вы не можете забанить %@.", userDisplay)
                }
                notBanned -> Strings.localize("%@ не забанен.", userDisplay)
                (code == 400 || code == 404) && (detail.contains("does not exist") || detail.contains("too old")) ->
                    Strings.localize("сообщение уже удалено или слишком старое.")
                else -> message.ifEmpty { Strings.localize("Произошла неизвестная ошибка.") }
            }
            return actionPrefix + reason
        }
    }
}
