/*
 * Runs one of two background jobs for a MirrorController, chosen by mode. Mode 0 passes account
 * state changes to a DispatchLambda bound to the controller. Any other mode polls every 15
 * seconds: it sends a mirror operation, updates per-channel retry and backoff timestamps, and
 * launches retry or follow-up coroutines in App.scope. All timestamps are seconds from
 * TaskLogger.currentTimeSeconds, and 0.0 marks an unset one.
 */
package unnamed

import com.jalnonex.plus.App
import kotlinx.coroutines.delay

class RetryLoop(
    val mode: Byte,
    val store: MirrorController
) {
    suspend operator fun invoke() {
        if (mode == 0.toByte()) {
            FlowUtils.wrap(ChannelFlowAdapter(AccountManager.instance().stateFlow, 0))
                .collect(DispatchLambda(store, 17))
            return
        }
        delay(15_000L)
        while (true) {
            val controller = store
            val retryAt = controller.channelStates
            val now = TaskLogger.currentTimeSeconds()
            if (controller.canMirror()) {
                controller.sendMirrorOp(false)
            }
            val channelsToRetry = ArrayList<String>()
            for ((channel, value) in retryAt) {
                // Cooldown is checked only while retryAt is set but not yet reached; once the
                // cooldown expires, it is pushed 600 s ahead and the channel is queued.
                if (value.retryAt != 0.0) {
                    if (value.retryAt <= now) {
                        value.retryAt = 0.0
                        value.open = false
                    } else if (value.cooldownUntil != 0.0 && value.cooldownUntil <= now) {
                        value.cooldownUntil = 600.0 + now
                        channelsToRetry.add(channel)
                    }
                }
            }
            var done = false
            val canMirror = controller.canMirror()
            // Exponential backoff, doubling from 60 s up to 300 s.
            for ((channel, value) in retryAt) {
                if (canMirror && value.failures > 0 && value.lastOp > value.lastRequestCount) {
                    // The first eligible tick only arms the timer: at now 1000, nextAllowedAt
                    // becomes 1060. A tick at 1065 then sets backoff to 120 and nextAllowedAt to
                    // 1185 and queues a retry; later retries wait 240 s, then 300 s.
                    if (value.nextAllowedAt == 0.0) {
                        value.backoff = 60.0
                        value.nextAllowedAt = 60.0 + now
                    } else if (value.nextAllowedAt <= now) {
                        value.backoff = Math.min(value.backoff * 2.0, 300.0)
                        value.nextAllowedAt = value.backoff + now
                        if (!channelsToRetry.contains(channel)) {
                            channelsToRetry.add(channel)
                        }
                        done = true
                    }
                } else {
                    // Leaving the condition clears nextAllowedAt, so the next failure starts again
                    // from 60 s.
                    value.nextAllowedAt = 0.0
                }
            }
            for (channel in channelsToRetry) {
                val state = controller.getChannelState(channel)
                val target = MirrorController.DEFAULT_URLS[channel]
                if (target != null && !state.requested) {
                    // Setting requested before the launch keeps later ticks from starting a second
                    // request for this channel while the flag is set.
                    state.requested = true
                    AppUtils2.startCoroutine(App.scope, null, AsyncTaskCoroutine(controller, target, state, channel, null), 3)
                }
            }
            if (done && !controller.ready) {
                // ready is set before the launch, so CoroutineBlock starts at most once while
                // ready stays true.
                controller.ready = true
                AppUtils2.startCoroutine(App.scope, null, CoroutineBlock(controller, null, 20), 3)
            }
            delay(15_000L)
        }
    }
}
