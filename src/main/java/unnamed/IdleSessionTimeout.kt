/*
 * Sleeps in steps of at most 10 seconds through a 60 second window counted from the presenter's
 * pendingSince. Each wake-up gives up if the presenter changed channel or left the idle state,
 * expires the pending session once the window is over, and otherwise finishes it as soon as
 * fetched user info passes shouldRefresh.
 */
package unnamed

import kotlin.math.min
import kotlinx.coroutines.delay

internal suspend fun runIdleSessionTimeout(
    username: String,
    userInput: StreamPresenter
) {
    var startTime = userInput.pendingSince ?: return
    // Pending for 45 s gives remaining 15, so the first sleep is 10 s; the next pass finds 5 s
    // left and sleeps 5 s.
    var remaining = 60.0 - (System.currentTimeMillis() - startTime) / 1000.0
    if (remaining <= 0.0) {
        userInput.expirePending()
        return
    }
    delay((min(10.0, remaining) * 1000.0).toLong())
    while (true) {
        if (userInput.getChannel() != username || userInput.getState() != IdleState.INSTANCE) {
            return
        }
        val elapsed = (System.currentTimeMillis() - startTime) / 1000.0
        if (elapsed >= 60.0) {
            userInput.expirePending()
            return
        }
        val info = HttpClient.fetchUserInfo(username)
        if (info != null &&
            userInput.getChannel() == username &&
            userInput.getState() == IdleState.INSTANCE &&
            CommonUtilsKt.getDefaultInstance().shouldRefresh(username, info)
        ) {
            userInput.finishPending(0.0)
            return
        }
        startTime = userInput.pendingSince ?: return
        remaining = 60.0 - (System.currentTimeMillis() - startTime) / 1000.0
        if (remaining <= 0.0) {
            userInput.expirePending()
            return
        }
        // poll at most every 10 seconds until the 60 second window ends
        delay((min(10.0, remaining) * 1000.0).toLong())
    }
}
