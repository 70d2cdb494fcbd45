// Stand-in for an OkHttp call run off the main thread (kind 1): the request's status and body
// bytes as a pair, null when it could not be made.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNUSED_PARAMETER")
class RequestCall(val request: wi3, completion: Any?, val kind: Byte) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { HttpFetcher.fetch(request)?.let { s03(it.second, it.first) } })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
