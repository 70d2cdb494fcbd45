@file:JvmName("HttpClientCalls")

package unnamed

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
