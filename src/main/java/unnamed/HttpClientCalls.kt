@file:JvmName("HttpClientCalls")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The shared OkHttp client behind HttpFetcher, in the renamed wrapper the callers hold. */
val HttpClient.shared: IoDispatcher by lazy { IoDispatcher(HttpFetcher.client.newBuilder()) }

/**
 * Sends the request; the answer is a pair of the whole body (first) and the status code (second),
 * or null when no answer came.
 */
suspend fun HttpClient.execute(request: HttpRequest): HttpResponse? {
    val result = HttpFetcher.fetch(request) ?: return null
    return HttpResponse(result.first, result.second)
}

/**
 * The same call for a hand-written state machine that passes itself: gives COROUTINE_SUSPENDED and
 * later resumes [continuation] with the answer, or gives the answer at once.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("executeResuming")
fun HttpClient.execute(request: HttpRequest, continuation: Continuation<*>): Any? =
    (suspend { execute(request) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<HttpResponse?>)
