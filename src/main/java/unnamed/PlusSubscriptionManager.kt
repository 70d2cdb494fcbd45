/*
 * Runs a store purchase check as a request and reply with the app server and turns the reply into
 * a SubscriptionResult that observers read from resultState. requestPurchase builds a payload with
 * op "plus_google" and the purchase token. postPurchase sends it through Hub and waits for the
 * reply, and parseResponse maps that reply to success or a localized failure. Calls to
 * postPurchase are bracketed by calls on mutex, and each waiting call's deferred is kept in
 * pendingResult while that call waits.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class PlusSubscriptionManager {

    @JvmField
    var pendingResult: z90? = null

    val rosterState: f13<List<Any?>> = jq1.u(rz0.m)

    val loadingState: f13<Boolean> = jq1.u(false)

    val cCounter: c13 = c13(0)

    /** The same counter under the name the subscription row reads. */
    @JvmField
    val subscriptionDays: Counter = cCounter

    val resultState: f13<SubscriptionResult> = jq1.u(SubscriptionIdle)

    val mutex: er2

    init {
        st1.e()
        mutex = er2()
    }

    suspend fun lookupUser(): Any? {
        return null
    }

    suspend fun sendRequest(plan: PlanOption): Any? {
        return vi4.a
    }

    /** Hands the store's purchase to the app server, which checks it with the store and answers. */
    suspend fun requestPurchase(purchase: StorePurchase): SubscriptionResult =
        parseResponse(postPurchase(JSONObject(mapOf("op" to "plus_google", "token" to purchase.token()))))

    /**
     * Hands the purchase payload on and waits up to 20 seconds for the reply.
     * Returns null when the session flags are not set or no reply comes in time.
     */
    suspend fun postPurchase(payload: JSONObject): JSONObject? {
        // The calls on mutex here and in the finally block bracket the whole exchange, and the
        // finally block runs on every exit, including the early null return and a timeout.
        val lock = mutex
        lock.e()
        try {
            val session = SubscriptionBadgeManager.lazyInstance.value
            // Both flags must be true, otherwise nothing is sent and the caller gets null, which
            // parseResponse reports as a pending confirmation.
            if (!session.signedIn || !session.connected) {
                return null
            }
            val deferred = st1.e()
            // The deferred is stored before the payload is sent, so the field already holds it
            // when the request goes out.
            pendingResult = deferred
            Hub.get().send(payload)
            // withTimeoutOrNull gives null once 20,000 ms pass without the task finishing.
            val reply = withTimeoutOrNull(20000L, AwaitReplyTask(deferred, null, 0.toByte())) as JSONObject?
            if (pendingResult === deferred) {
                // Only this call's own deferred is cleared, so if pendingResult was replaced in
                // the meantime, the newer value is kept.
                pendingResult = null
            }
            return reply
        } finally {
            lock.g(null)
        }
    }

    fun getRoster(): List<Any?> {
        return (rosterState.value)
    }

    fun getSelfSubscription(): SubscriptionResult {
        return (resultState.value)
    }

    suspend fun refresh(): Any? {
        val done = vi4.a
        if (getRoster().isEmpty()) {
            loadingState.value as Boolean
        }
        return done
    }

    suspend fun subscribe(): Any? {
        val state = resultState
        val done = vi4.a
        // Observers see the pending state before lookupUser runs, and the failure below is then
        // set whatever lookupUser returns.
        state.value = SubscriptionPending
        lookupUser()
        state.value = SubscriptionFailure(LocalizedFormat.format("Не удалось связаться с Google Play."))
        return done
    }

    fun resetLoading() {
        loadingState.value = false
    }

    companion object {

        @JvmField
        val lazyInstance: w54<PlusSubscriptionManager> = w54(ActionHandler2(6.toByte()))

        /**
         * Maps each period key to its number, so m1, m3, m6 and m12 map to 1, 3, 6 and 12.
         */
        @JvmField
        val periodOptions: Map<String, Int> = e92.P(
            s03("m1", 1),
            s03("m3", 3),
            s03("m6", 6),
            s03("m12", 12),
        )

        /**
         * Maps the server's JSON reply ({"ok": true} or an "error" code) to a result.
         */
        @JvmStatic
        fun parseResponse(obj: JSONObject?): SubscriptionResult {
            // A null reply comes from a timeout or unset session flags, and it becomes a failure
            // saying the purchase went through and will switch on once the server confirms it.
            if (obj == null) {
                return SubscriptionFailure(
                    LocalizedFormat.format(
                        "Покупка прошла. Сервер Jalnonex+ подтвердит её, как только будет связь, — PLUS включится сам.",
                    ),
                )
            }
            // Only an explicit true for ok counts as success, so a false or missing ok falls
            // through to the error code.
            if (st1.n(JsonFields.booleanOrNull("ok", obj), true)) {
                return SubscriptionSuccess
            }
            var s: String? = JsonFields.stringOrNull("error", obj)
            // A missing error code becomes the empty string, which reaches the else branch and is
            // shown as "?".
            if (s == null) s = ""
            when (s) {
                "auth" -> return SubscriptionFailure(
                    LocalizedFormat.format(
                        "Сервер не подтвердил вход — откройте профиль и подтвердите Jalnonex+, затем «Восстановить покупки».",
                    ),
                )
                "other_account" -> {
                    // A non-empty login fills the %@ slot, so login "abc" is named in the message,
                    // while a null or empty login gives the generic text.
                    val s1 = JsonFields.stringOrNull("login", obj)
                    return if (s1 != null && s1.length != 0) {
                        SubscriptionFailure(
                            LocalizedFormat.format(
                                "Эта подписка Google уже привязана к аккаунту %@.",
                                s1,
                            ),
                        )
                    } else SubscriptionFailure(
                        LocalizedFormat.format("Эта подписка Google уже привязана к другому аккаунту Twitch."),
                    )
                }
                "trial_used" -> return SubscriptionFailure(
                    LocalizedFormat.format(
                        "Пробный период у этого аккаунта Twitch уже был — PLUS включится с первой оплатой.",
                    ),
                )
                "revoked" -> return SubscriptionFailure(
                    LocalizedFormat.format(
                        "Google вернул деньги за эту подписку — PLUS по ней не действует.",
                    ),
                )
                "expired" -> return SubscriptionFailure(
                    LocalizedFormat.format("Подписка Google уже закончилась."),
                )
                else -> {
                    // An unknown code is shown in the message, so error "timeout" gives
                    // "(timeout)".
                    var err: String = s
                    if (err.length == 0) err = "?"
                    return SubscriptionFailure(
                        LocalizedFormat.format("Сервер пока не подтвердил покупку (%@).", err),
                    )
                }
            }
        }
    }

}
