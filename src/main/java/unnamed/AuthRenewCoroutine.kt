/*
 * A coroutine state machine that sends the renew token to /auth/renew through the store and
 * handles the status of each response. A 200 saves the session, resets the failure counters, saves
 * the host index and posts a success notice. A 401 expires the session and a 503 marks the server
 * as unavailable. A 429 waits 2000 ms on the same host, and any other code moves to the next host.
 * When the coroutine completes or throws, it clears `renewing`, then empties `handleTotpSubmit`
 * and invokes each callback that was in it.
 */
package unnamed

import org.json.JSONObject
import java.util.Collections

// Renews the session token with up to three attempts, then wakes everyone waiting for the renewal.
class AuthRenewCoroutine(
    val store: AuthManager2,
    val renewToken: String,
    val token: String,
    val notifyOnSuccess: Boolean,
    completion: ze0?,
) : m54(2, completion), xb1 {
    /**
     * Attempt count, saved before each suspension so that a resumed run continues the count
     * instead of restarting at 0.
     */
    var attempt: Int = 0
    /**
     * Resume point: 0 starts fresh, 1 resumes after the request and 2 resumes after the 429 delay.
     * Any other value is rejected.
     */
    var label: Byte = 0

    /**
     * Builds a fresh copy bound to the given continuation and runs it from state 0.
     */
    override fun g(o: Any?, o1: Any?): Any? {
        val scope = o as ig0
        return (p(o1 as ze0, scope) as AuthRenewCoroutine).r(vi4.a)
    }

    override fun p(ze: ze0, o: Any?): ze0 = AuthRenewCoroutine(store, renewToken, token, notifyOnSuccess, ze)

    override fun r(o: Any?): Any? {
        val unit = vi4.a
        val suspended = jg0.COROUTINE_SUSPENDED
        val state = label.toInt()
        if (state == 0) {
            mn1.c0(o)
        } else if (state != 1 && state != 2) {
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // null: renewed or rejected, false: no attempt succeeded, true: server unavailable
        var failure: Boolean? = null
        // Once the success notice is being posted, a failure no longer counts as a failed renewal
        var notifying = false
        try {
            var attempt: Int
            var response: Any? = o
            var needsRequest = true
            when (state) {
                1 -> {
                    // Resuming after the request: `response` already holds the HttpResult, so
                    // `needsRequest` = false skips sending and goes straight to the status checks.
                    attempt = this.attempt
                    mn1.c0(o)
                    needsRequest = false
                }

                2 -> {
                    // Resuming after the 429 delay. The loop's own increment was skipped because
                    // the run suspended before reaching it, so the attempt is counted here.
                    attempt = this.attempt
                    mn1.c0(o)
                    attempt++
                }

                else -> {
                    // With the built-in host list, start from the host chosen in the app
                    if (store.categories.value === AuthManager2.HostList) {
                        if (AppServices.controller().current is Hello) {
                            // A host that is not in the list gives -1, and then `hostIndex` is
                            // left as it was.
                            val index = AuthManager2.HostList.indexOf(AppServices.controller().host)
                            if (index >= 0) {
                                store.hostIndex = index
                            }
                        }
                    }
                    attempt = 0
                }
            }
            while (true) {
                if (needsRequest) {
                    // Attempts 0, 1 and 2 are sent. For example, three 500 responses move through
                    // three hosts, and the fourth pass ends with `failure` = false.
                    if (attempt >= 3) {
                        failure = false
                        break
                    }
                    val body = JSONObject(Collections.singletonMap("renew", renewToken))
                    // Attempt and label are stored before the call so that, if `request` suspends,
                    // resumption lands in state 1 with the right count.
                    this.attempt = attempt
                    label = 1
                    response = store.request("POST", "/auth/renew", body, 8000L, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Reset so that the next loop pass sends a new request.
                needsRequest = true
                val result = response as HttpResult
                val code = result.code
                if (code == 200) {
                    val body = result.body
                    if (body != null) {
                        val renewed = AuthManager2.tokenFrom(body)
                        // The session is stored only when the body has no token or carries the
                        // same token this coroutine was given.
                        if ((renewed ?: token) == token) {
                            store.storeSession(token, body)
                        }
                    }
                    store.failureCount = 0
                    store.indexOfFirst = 0
                    store.lastFailureTime = 0L
                    val hostIndex = store.hostIndex
                    // Persists the host that just succeeded, so the next renewal can start from
                    // it.
                    Preferences.shared().edit().putInt("c7AuthDoor", hostIndex).apply()
                    // Set before posting, so an exception from here on does not call
                    // `onRenewFailed`.
                    notifying = true
                    val controller = AppServices.controller()
                    controller.handler.post(RelayNotice(controller, "renew", notifyOnSuccess, 1.toByte()))
                    break
                }
                if (code == 401) {
                    store.expireSession(token)
                    break
                }
                if (code == 503) {
                    failure = true
                    break
                }
                if (code == 429) {
                    // A 429 keeps the same host and waits 2000 ms. Resumption enters state 2.
                    this.attempt = attempt
                    label = 2
                    if (a13.F(2000L, this) === suspended) {
                        return suspended
                    }
                } else {
                    // Status text of the failed attempt; the value is not used
                    (if (code == 0) "\u043d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430" else code).toString()
                    // Moves on to the next host
                    store.hostIndex = (store.hostIndex + 1) % store.categories.value.size
                }
                attempt++
            }
        } catch (e: Throwable) {
            // On an error, waiters are still released before the exception is rethrown.
            store.renewing = false
            if (!notifying) {
                store.onRenewFailed(false)
            }
            val callbacks = c80.g1(store.handleTotpSubmit)
            store.handleTotpSubmit.clear()
            for (callback in callbacks) {
                callback.a()
            }
            throw e
        }
        store.renewing = false
        // `failure` stays null after a 200 or a 401, so no failure is reported for those.
        if (failure != null) {
            store.onRenewFailed(failure)
        }
        val callbacks = c80.g1(store.handleTotpSubmit)
        store.handleTotpSubmit.clear()
        for (callback in callbacks) {
            callback.a()
        }
        return unit
    }
}
