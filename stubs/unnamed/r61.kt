// Stand-in for a shared flow's upstream under its obfuscated name: a kotlinx Flow whose collect
// into the shared flow is named a.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

class r61(val flow: Flow<Any?>) {
    /** Collects the upstream into shared's flow. */
    @Suppress("UNCHECKED_CAST")
    fun a(shared: i24, continuation: Continuation<*>): Any? =
        (suspend { flow.collect(shared.flow) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
