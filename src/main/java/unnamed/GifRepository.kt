/*
 * Sends GIFs into a Twitch channel's chat over GQL and keeps the per-user state that controls
 * sending. fetchGifPickerConfig and fetchSubTier first answer from time-stamped caches and only
 * query when an entry is stale. sendGif records cooldowns and retry times from each response. The
 * three suspend entry points each call clearCachesIfUserChanged first, so all four maps and the
 * in-flight set are dropped together when the active login differs from cacheOwnerId.
 */
package unnamed

import org.json.JSONObject

/**
 * Отправка GIF-сообщений в чат Twitch через GQL:
 *   - getGifPickerConfig — настройки GIF-пикера канала (isEnabled,
 *     isAllowlisted, apiKey, contentRating);
 *   - sendGifMessage(input) — отправляет GIF в чат;
 *   - c7OwnSubTier — уровень подписки текущего пользователя.
 */
object GifRepository {
    // "channelId@cacheOwnerId" -> (конфиг, время получения)
    val pickerConfigCache = HashMap<String, Pair<GifPickerConfig?, Long>>()

    // channelId -> время (epochMillis), до которого повторная отправка
    // в канал недоступна
    val retryAfterByChannel = HashMap<String, Long>()

    // Один и тот же GIF (channelId/gifId) — нельзя повторно за 10 минут
    val gifSendCooldowns = HashMap<String, Long>()

    // каналы, в которые GIF отправляется прямо сейчас
    val inFlightSends = HashSet<String>()

    // userId -> (уровень подписки 0..3, время получения)
    val subTierCache = HashMap<String, Pair<Int, Long>>()

    // пользователь, для которого заполнены кеши
    var cacheOwnerId: String = ""

    /** Сбрасывает все кеши, если сменился пользователь. */
    fun clearCachesIfUserChanged() {
        val accessToken = AuthManager.instance().getActiveLogin() ?: ""
        // With no active login the value is empty, which matches the initial cacheOwnerId, so
        // nothing is cleared.
        if (accessToken == cacheOwnerId) return
        cacheOwnerId = accessToken
        pickerConfigCache.clear()
        retryAfterByChannel.clear()
        gifSendCooldowns.clear()
        inFlightSends.clear()
        subTierCache.clear()
    }

    fun isCooldownActive(channelId: String, gifId: String): Boolean {
        // Keys take the channelId/gifId form written by sendGif's branch for a missing
        // secondsUntilCanSend. No entry means no cooldown.
        val lastSent = gifSendCooldowns["$channelId/$gifId"] ?: return false
        // 600000 ms is ten minutes. For example, after a send recorded at t=0, a check at 599999
        // returns true and a check at 600000 returns false.
        return System.currentTimeMillis() - lastSent < 600000L
    }

    /** Настройки GIF-пикера канала. Кеш: 5 минут для включённого пикера,
     *  иначе 1 минута. Возвращает (конфиг, null) или (null, текст ошибки). */
    suspend fun fetchGifPickerConfig(channelId: String): Pair<GifPickerConfig?, String?> {
        clearCachesIfUserChanged()
        // Putting the owner in the key keeps entries separate per login, on top of the clearing
        // done on a login change.
        val cacheKey = "$channelId@$cacheOwnerId"
        pickerConfigCache[cacheKey]?.let { (config, fetchedAt) ->
            val ttl = if (config?.isEnabled == true) 5 * 60_000L else 60_000L
            if (config != null && System.currentTimeMillis() - fetchedAt < ttl) return Pair(config, null)
        }
        // Failures come back as localized text instead of exceptions, and nothing is cached, so
        // the next call queries again.
        val accessToken = AuthManager.instance().getAccessToken()
            ?: return Pair(null, Strings.localize("Войдите в Twitch, чтобы отправлять GIF"))
        val query = "query getGifPickerConfig(\$channelID:ID!){gifPickerConfig(channelID:\$channelID){isEnabled isAllowlisted apiKey contentRating}}"
        val resp = (GqlOperations.query(
            operationName = "getGifPickerConfig",
            queryText = query,
            variables = mapOf("channelID" to channelId),
            accessToken = accessToken,
        ) ?: return Pair(null, Strings.localize("Не удалось проверить GIF — попробуйте ещё раз"))) as JSONObject
        // Each missing field falls back to an empty string or false, so a response without
        // gifPickerConfig still gives a disabled config, and that config is cached.
        val raw = jsonObject("gifPickerConfig", resp)
        val config = GifPickerConfig(
            apiKey = raw?.let { jsonString("apiKey", it) } ?: "",
            contentRating = raw?.let { jsonString("contentRating", it) } ?: "",
            isEnabled = raw?.let { jsonBoolean("isEnabled", it) } ?: false,
            isAllowlisted = raw?.let { jsonBoolean("isAllowlisted", it) } ?: false,
        )
        pickerConfigCache[cacheKey] = config to System.currentTimeMillis()
        return Pair(config, null)
    }

    /** [searchTerm] — текущий поисковый запрос пикера; пустой не передаётся. */
    suspend fun sendGif(
        gif: GiphyGif,
        channelId: String,
        searchTerm: String,
    ): SendGifResult {
        clearCachesIfUserChanged()
        // не больше одной отправки в канал одновременно
        if (channelId in inFlightSends) {
            return SendGifResult.Error(Strings.localize("GIF уже отправляется"))
        }
        // The channel is marked before the try, so the finally clause unmarks it on every exit,
        // including the early return when there is no access token.
        inFlightSends.add(channelId)
        try {
            val accessToken = AuthManager.instance().getAccessToken()
                ?: return SendGifResult.Error(Strings.localize("Войдите в Twitch, чтобы отправлять GIF"))
            // These fields are sent wrapped as the single input variable that the mutation
            // declares as SendGifMessageInput.
            val variables = HashMap<String, String>(
                mapOf(
                    "channelID" to channelId,
                    "gifID" to gif.id,
                    "gifURL" to gif.original,
                )
            )
            if (searchTerm.isNotEmpty()) variables["searchTerm"] = searchTerm
            val query =
                "mutation sendGifMessage(\$input:SendGifMessageInput!){sendGifMessage(input:\$input){error secondsUntilCanSend message{id}}}"
            val rootResp = (GqlOperations.query(
                operationName = "sendGifMessage",
                queryText = query,
                variables = mapOf("input" to variables),
                accessToken = accessToken,
            ) ?: return SendGifResult.Error(Strings.localize("Не удалось отправить GIF — попробуйте ещё раз"))) as JSONObject
            val raw = jsonObject("sendGifMessage", rootResp)
                ?: return SendGifResult.Error(Strings.localize("Не удалось отправить GIF — попробуйте ещё раз"))
            val error = jsonString("error", raw)
            // Success needs both an empty error and a non-empty message id. An empty error without
            // an id is reported as a generic failure and stores no retry time.
            return if (error.isNullOrEmpty()) {
                val messageId = jsonObject("message", raw)?.let { jsonString("id", it) }.orEmpty()
                if (messageId.isEmpty()) {
                    return SendGifResult.Error(Strings.localize("Не удалось отправить GIF — попробуйте ещё раз"))
                }
                // следующая отправка в этот канал — не раньше чем через 30 секунд
                retryAfterByChannel[channelId] = System.currentTimeMillis() + 30000L
                SendGifResult.Success
            } else {
                // Any error other than TEMPORARILY_UNAVAILABLE is sorted only by whether
                // secondsUntilCanSend is present, not by the error text.
                val secondsUntilCanSend = jsonInt("secondsUntilCanSend", raw)
                val countdownText = secondsUntilCanSend?.toString() ?: "—"
                when {
                    error == "TEMPORARILY_UNAVAILABLE" ->
                        SendGifResult.TemporarilyUnavailable
                    // без времени ожидания — запоминаем отказ для этого GIF
                    secondsUntilCanSend == null -> {
                        val lastSent = System.currentTimeMillis()
                        gifSendCooldowns["$channelId/${gif.id}"] = lastSent
                        SendGifResult.SameGifCooldown
                    }
                    else -> {
                        // Negative seconds are clamped to 0 for the stored time and to 1 for the
                        // reported wait. For example, 0 gives retryAt = now and
                        // ChatBotCooldown(1), while 45 gives now + 45000 and ChatBotCooldown(45).
                        val retryAt = System.currentTimeMillis() + maxOf(secondsUntilCanSend, 0) * 1000L
                        retryAfterByChannel[channelId] = retryAt
                        val waitSeconds = maxOf(secondsUntilCanSend, 1)
                        SendGifResult.ChatBotCooldown(waitSeconds)
                    }
                }
            }
        } finally {
            inFlightSends.remove(channelId)
        }
    }

    /** Возвращает уровень подписки (0..3). Сначала — по значению из
     *  чат-комнаты, затем из кеша (10 минут), затем через GQL. */
    suspend fun fetchSubTier(chatRoom: ChatRoom): Int {
        clearCachesIfUserChanged()
        val months = chatRoom.subscriberMonths
        // Values from 2000 up are mapped without a network call: 2000 to 2999 give 2, and 3000 and
        // above give 3. For example, 2500 returns 2.
        if (months != null && months >= 2000) {
            return if (months < 3000) 2 else 3
        }
        // The channel id serves both as the cache key and as the GQL id variable. Without it the
        // result is 0.
        val userId = chatRoom.channelId ?: return 0
        subTierCache[userId]?.let { (tier, fetchedAt) ->
            if (System.currentTimeMillis() - fetchedAt < 600000L) return tier
        }
        val accessToken = AuthManager.instance().getAccessToken() ?: return 0
        // When the query returns null, a non-null subscriberMonths (below 2000 by this point)
        // gives 1, and that result is not cached.
        val raw = (GqlOperations.query(
            operationName = "c7OwnSubTier",
            queryText = "query c7OwnSubTier(\$id:ID!){user(id:\$id){self{subscriptionBenefit{tier}}}}",
            variables = mapOf("id" to userId),
            accessToken = accessToken,
        )) ?: return if (chatRoom.subscriberMonths != null) 1 else 0
        val tierStr =
            jsonObject("user", raw)
                ?.let { jsonObject("self", it) }
                ?.let { jsonObject("subscriptionBenefit", it) }
                ?.let { jsonString("tier", it) } ?: ""
        // Only the first character of tier is parsed. For example, "2000" gives 2, an empty or
        // non-digit value gives 0, and a digit above 3 is clamped to 3.
        val tier = tierStr.take(1).toIntOrNull()?.coerceIn(0, 3) ?: 0
        // Every parsed result, including 0, is cached for ten minutes under the channel id.
        subTierCache[userId] = tier to System.currentTimeMillis()
        return tier
    }
}
