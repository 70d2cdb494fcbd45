/*
 * Fetches the unban requests of channelName through ModApi and, if the owner still shows that
 * channel, stores them as its suspicious users and sets overflowFlag from the Boolean half of the
 * pair. Both variants run the same fetch and update; invoke and create build a fresh instance with
 * the same variant and start it from the beginning. resumed separates the first entry, which
 * starts the request, from a resume that carries its result.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ChattersUpdateAction(
    @JvmField val channelName: String,
    @JvmField val owner: ModerationChannel,
    continuation: CoroutineContinuation?,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(2, continuation), BinaryFunction {
    @JvmField
    var resumed = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as TaskScope
        val continuation = completion as CoroutineContinuation
        return when (variant.toInt()) {
            0 -> (create(continuation, taskScope) as ChattersUpdateAction).invokeSuspend(Unit)
            else -> (create(continuation, taskScope) as ChattersUpdateAction).invokeSuspend(Unit)
        }
    }

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (variant.toInt()) {
            0 -> ChattersUpdateAction(channelName, owner, continuation, 0.toByte())
            else -> ChattersUpdateAction(channelName, owner, continuation, 1.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (variant.toInt()) {
            0 -> {
                if (resumed) {
                    // throwOnFailure rethrows a failed request here, so owner is left unchanged.
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    resumed = true
                    // A request that finishes without suspending is used at once; otherwise this
                    // instance is resumed later with its value.
                    outcome = (suspend { ModApi.instance.getUnbanRequests(channelName) }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                val users = outcome as Pair<*, *>?
                if (users != null && channelName == owner.channelName) {
                    @Suppress("UNCHECKED_CAST") owner.setSuspiciousUsers(users.first as List<UnbanRequest>)
                    owner.overflowFlag.value = users.second as Boolean
                }
                return Unit
            }
            else -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    resumed = true
                    outcome = (suspend { ModApi.instance.getUnbanRequests(channelName) }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                val users = outcome as Pair<*, *>?
                if (users != null) {
                    (users.first as List<*>).size
                    users.second as Boolean
                }

                if (users != null && channelName == owner.channelName) {
                    @Suppress("UNCHECKED_CAST") owner.setSuspiciousUsers(users.first as List<UnbanRequest>)
                    owner.overflowFlag.value = users.second as Boolean
                }
                return Unit
            }
        }
    }
}
