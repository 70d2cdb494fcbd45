package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * A launch block (kind 2) that follows a screen holder's side effects and errors together: a side
 * effect goes to sideEffects, clears the error and marks the connection up (connectionState true);
 * an error goes to errors, marks a refresh pending and the connection down.
 */
class StateMergeTask(
    private val holder: ViewStateHolder,
    private val sideEffects: tq2<Any?>,
    private val errors: tq2<Any?>,
    private val pendingRefresh: tq2<Any?>,
    private val connectionState: tq2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend {
            coroutineScope {
                launch {
                    holder.sideEffects.collect {
                        sideEffects.value = it
                        errors.value = null
                        connectionState.value = true
                    }
                }
                holder.errors.collect {
                    errors.value = it
                    pendingRefresh.value = true
                    connectionState.value = false
                }
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
