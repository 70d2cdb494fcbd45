package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/** Requests to the providers' JSON APIs. */
object ApiClient {
    /**
     * Runs the request and returns its status code and whole body, or null when no answer came.
     * Any status counts as an answer.
     */
    @JvmStatic
    suspend fun execute(request: Request): HttpResult? = withContext(Dispatchers.IO) {
        try {
            HttpFetcher.client.newCall(request).execute().use { response ->
                HttpResult(response.code, response.body?.bytes() ?: ByteArray(0))
            }
        } catch (e: IOException) {
            null
        }
    }

    /** The same for a request built by the app's HttpRequest. */
    @JvmStatic
    suspend fun execute(request: HttpRequest): HttpResult? = execute(request.request)

    /** The client itself, as callers that reach it through its instance name it. */
    fun getInstance(): ApiClient = this

    /** Whether the providers' hosts answered the last request: a change is an event to react to. */
    val events: kotlinx.coroutines.flow.StateFlow<Boolean> get() = NetworkStatus.reachable
}
