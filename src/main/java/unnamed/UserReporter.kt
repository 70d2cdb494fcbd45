package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

// Sends user reports over the shared connection and waits for the answer.
// Returns:
// - "auth" when the connection is not ready for reports or no account is logged in.
// - "server" when the server did not answer the report.
class UserReporter {
    suspend fun report(
        userId: String,
        login: String,
        room: String?,
        roomLogin: String,
        reason: String,
        ghost: Boolean,
        comment: String,
        text: String?,
        msg: String?,
    ): String? {
        // The listeners are registered only on the first call. Enabled comes from the current
        // state only if a hello has already been received.
        if (!initialized) {
            initialized = true
            (EventTarget.SHARED_LOGGER.value as EventTarget).pendingUnsubscriptions.add(onConnectionState)
            (EventTarget.SHARED_LOGGER.value as EventTarget).pendingOps.add(onDisconnected)
            (EventTarget.SHARED_LOGGER.value as EventTarget).pendingSubscriptions.add(onReportReply)
            val state = (EventTarget.SHARED_LOGGER.value as EventTarget).connectionState
            if (state is Hello) enabled = state.helloReceived
        }

        if (!enabled) return "auth"

        val hasToken = AccountManager.shared.getActiveLogin() != null
        if (!hasToken) return "auth"

        // The ref is sent with the report so the reply can be matched to its waiting job.
        val refId = ++requestCounter
        val deferred = createJob()
        pendingReports[refId] = deferred

        (EventTarget.SHARED_LOGGER.value as EventTarget).sendJson(
            JSONObject(
                MapUtils.toMap(
                    arrayOf(
                        Pair("op", "user_report"),
                        Pair("uid", userId),
                        Pair("login", login.lowercase()),
                        Pair("room", room ?: ""),
                        Pair("room_login", roomLogin.lowercase()),
                        Pair("reason", reason),
                        Pair("comment", StringRanges.take(comment, 300)),
                        Pair("text", StringRanges.take(text ?: "", 500)),
                        Pair("msg", msg ?: ""),
                        Pair("ghost", ghost),
                        Pair("ref", refId),
                    ),
                ),
            ),
        )

        // After 12 seconds without a reply, answered stays false (a reply's null status is success).
        var answered = false
        val status = withTimeoutOrNull(12_000L) {
            (deferred.await() as String?).also { answered = true }
        }
        // The entry is removed whether a reply came or the wait timed out, so the map does not
        // grow.
        pendingReports.remove(refId)

        // A server failure or no answer overrides any status.
        if (!answered || deferred.failureCause() is ServerFailure) {
            return "server"
        }
        return status
    }

    companion object {
        @JvmField
        val instance = UserReporter()

        @JvmField
        var initialized = false
        @JvmField
        var enabled = false
        @JvmField
        var requestCounter = 0
        @JvmField
        val pendingReports = HashMap<Int, Job>()
    }
}
