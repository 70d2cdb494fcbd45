/*
 * Coroutine body for an EventSubManager with two behaviours chosen by kind. Kind 0 collects
 * updates built from the active login into a DispatchLambda bound to the manager. Any other kind
 * passes a delay based on maxBackoff to a13.F and then calls scheduleReconnect. g makes a copy
 * through p, keeping the kind, and runs r on that copy.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class StaleNotifyJob(
    @JvmField val manager: EventSubManager,
    completion: ze0?,
    @JvmField val kind: Byte
) : m54(2, completion), xb1 {
    /**
     * False on the first r call and true on resumption, so the setup runs only once per copy.
     */
    @JvmField
    var started = false

    override fun g(scope: Any?, continuation: Any?): Any? {
        val completion = continuation as ze0
        return when (kind.toInt()) {
            0 -> (p(completion, scope) as StaleNotifyJob).r(Unit)
            else -> (p(completion, scope) as StaleNotifyJob).r(Unit)
        }
    }

    override fun p(completion: ze0, value: Any?): ze0 {
        return when (kind.toInt()) {
            // p keeps 0 as 0 and maps every other kind to 1, which r treats the same way.
            0 -> StaleNotifyJob(manager, completion, 0)
            else -> StaleNotifyJob(manager, completion, 1)
        }
    }

    override fun r(result: Any?): Any? {
        var outcome: Any? = Unit
        when (kind.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        mn1.c0(result)
                    } else {
                        Log2.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    mn1.c0(result)
                    val updates = ChannelFlowAdapter(ChannelFlowAdapter(AccountManager.shared.activeLogin, 0), 1)
                    val collector = DispatchLambda(manager, 7)
                    // Set before collection starts, so a resumption of this continuation skips the
                    // setup.
                    started = true
                    if (suspend { updates.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Log2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mn1.c0(result)
                } else {
                    mn1.c0(result)
                    // Example: maxBackoff 10.0 gives 15000 ms, and 10.7 gives 15700 ms, while the
                    // seconds value below truncates to 15.
                    val delayMillis = ((manager.maxBackoff + 5.0) * 1000.0).toLong()
                    started = true
                    if (a13.F(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val seconds = (manager.maxBackoff + 5.0).toInt()
                Strings.format("нет вестей дольше %@ с", seconds)
                // Runs after the delay step, whether r got here directly or on resumption.
                manager.scheduleReconnect()
                return outcome
            }
        }
    }
}
