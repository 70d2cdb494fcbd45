// Stand-in for kotlinx.coroutines' withTimeoutOrNull under its renamed name: hands on to it.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object Timeouts {
    /** The block's result, or null when it has not finished within timeMillis (it is cancelled). */
    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
        withTimeoutOrNull(timeMillis, block)

    /** The same for a block compiled as a plain (scope, continuation) function. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("runWithTimeoutFn")
    suspend fun runWithTimeout(timeMillis: Long, block: Function2<*, *, *>): Any? =
        withTimeoutOrNull(timeMillis) {
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> (block as (Any?, Any?) -> Any?).invoke(this, cont) }
        }
}
