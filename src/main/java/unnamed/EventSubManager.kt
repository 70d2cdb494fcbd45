/*
 * Keeps one socket session and registers Twitch EventSub subscriptions over HTTP against it.
 * subscribe opens the socket with a KindedListener callback, registerSubscription posts a
 * subscription for a Sub bound to the current sessionId and records the returned id, and
 * unsubscribe deletes one by id. activeTargets says which subs are still wanted and
 * subscriptionIds which ones the server holds, and both are read again after suspending requests.
 * scheduleReconnect tears the session down, forgets recorded ids and relaunches after a jittered,
 * doubling delay.
 */
package unnamed

import com.jalnonex.plus.App
import kotlinx.coroutines.launch
import org.json.JSONObject

class EventSubManager {
    /**
     * Open socket, or null when disconnected; scheduleReconnect treats null as nothing to
     * reconnect.
     */
    @JvmField var pendingRequest: Socket2? = null
    /** Java callers read pendingRequest through a getter as well as the field. */
    fun getPendingRequest(): Socket2? = pendingRequest
    @JvmField var sessionId: String? = null
    @JvmField var reconnectJob: kotlinx.coroutines.Job? = null

    @JvmField val eventChannel = ComposeUtils.createChannel(
        64,
        5,
        null
    )

    @JvmField val activeTargets = HashMap<Sub, Int>()
    @JvmField val subscriptionIds = HashMap<Sub, String>()

    @JvmField var maxBackoff = 10.0
    /**
     * Current backoff factor, doubled by each scheduleReconnect up to 60 and multiplied by a
     * random jitter before use.
     */
    @JvmField var backoffDelay = 1.0

    init {
        CoroutineLauncher.launch(
            App.scope,
            null,
            StaleNotifyJob(this, null, 0),
            3
        )
    }

    /**
     * Cancels any pending reconnect, closes the socket with code 1000 and drops the session, so
     * registerSubscription returns early until a new sessionId is set.
     */
    fun disconnect() {
        reconnectJob?.cancel(null)
        pendingRequest?.close(null, 1000)
        pendingRequest = null
        sessionId = null
    }

    fun subscribe(target: String) {
        if (AccountManager.shared.findCurrentAccount() == null) return

        val req = RequestBuilder()
        req.url(target)

        pendingRequest = HttpClient.shared.openSocket(
            HttpRequest(req),
            KindedListener(this, 0.toByte())
        )
    }

    suspend fun registerSubscription(sub: Sub) {
        // The session id is captured now so the check after the request can tell whether the
        // session changed while it was in flight.
        val sid = sessionId ?: return
        // A sub that already has a server id is not registered twice.
        if (subscriptionIds[sub] != null) return

        val caller = AccountManager.shared.findCurrentAccount() ?: return
        val token = AccountManager.shared.getAccessToken() ?: return

        val payload = JSONObject(
            mapOf(
                "type" to sub.type,
                "version" to sub.version,
                "condition" to mapOf(
                    "broadcaster_user_id" to sub.room,
                    "moderator_user_id" to caller.uid
                ),
                "transport" to mapOf(
                    "method" to "websocket",
                    "session_id" to sid
                )
            )
        )

        val builder = RequestBuilder()
        builder.url("https://api.twitch.tv/helix/eventsub/subscriptions")
        builder.addHeader("Client-Id", "YOUR_TWITCH_CLIENT_ID")
        builder.addHeader("Authorization", "Bearer $token")
        builder.method("POST", pe1.u(payload.toString(), HttpConstants.parse("application/json")))

        val response = HttpClient.execute(
            HttpRequest(builder)
        ) ?: return

        val raw = response.first as ByteArray
        val status = (response.second as Number).toInt()
        val tree = Json.parse(raw)
        val nodes = Json.toList(tree?.let { Json.get("data", it) })
        val id = (nodes.firstOrNull() as JSONObject?)?.let { Json.string("id", it) }

        // Success needs status 202 and a first data entry with an id; a 400 reply or an empty data
        // list returns here without recording anything.
        if (status != 202 || id == null) {
            @Suppress("UNUSED_EXPRESSION")
            tree?.let { Json.string("message", it) }
            return
        }

        // Keep the subscription only while its target is still wanted and its session is current
        if (activeTargets[sub] != null && sessionId == sid) {
            subscriptionIds[sub] = id
        } else {
            // The sub is no longer wanted or its session has ended. Deleting it here keeps no server
            // subscription without a local id.
            unsubscribe(id)
        }
    }

    suspend fun unsubscribe(id: String) {
        val token = AccountManager.shared.getAccessToken() ?: return

        val builder = RequestBuilder()
        builder.url("https://api.twitch.tv/helix/eventsub/subscriptions?id=$id")
        builder.addHeader("Client-Id", "YOUR_TWITCH_CLIENT_ID")
        builder.addHeader("Authorization", "Bearer $token")
        builder.method("DELETE", zi3.a)

        HttpClient.execute(HttpRequest(builder))
    }

    fun scheduleReconnect() {
        if (pendingRequest == null) return
        disconnect()
        // The ids belonged to the closed session, so clearing them lets each sub be registered
        // again on the next one.
        subscriptionIds.clear()

        val jitter = Random2.instance.nextDouble(0.8, 1.2)
        val wait = backoffDelay * jitter

        // Exponential backoff, capped at 60
        backoffDelay = Math.min(backoffDelay * 2.0, 60.0)
        // With backoffDelay 4 and jitter 1.1 the wait is 4.4 and the next delay becomes 8; from 32
        // the next delay is 60, not 64.
        App.scope.launch(block = DelayedActionCoroutine(wait, this, null, 0))
    }

    companion object {
        val instance: EventSubManager by lazy { EventSubManager() }
        val httpSettings = HttpSettings(ClickAction(13.toByte()))
    }
}
