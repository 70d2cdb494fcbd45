package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Plain HTTP fetches for the emote and cosmetics providers, off the main thread. */
object HttpFetcher {
    val client: OkHttpClient by lazy { OkHttpClient() }

    /** The same client, under the name the first commit's calls give it. */
    val ERROR_CACHE: OkHttpClient get() = client

    /**
     * Runs the request and returns the whole body with the status code, or null when no answer
     * came (no connection, timeout, a broken body).
     */
    suspend fun fetch(request: Request): Pair<ByteArray, Int>? = withContext(Dispatchers.IO) {
        try {
            client.newCall(request).execute().use { response ->
                Pair(response.body?.bytes() ?: ByteArray(0), response.code)
            }
        } catch (e: IOException) {
            null
        }
    }

    /** The same for a plain GET of an address; null also for an address OkHttp cannot take. */
    suspend fun fetch(url: String): Pair<ByteArray, Int>? {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            return null
        }
        return fetch(request)
    }

    /** The same for a request made through the renamed builder. */
    suspend fun fetch(request: HttpRequest): Pair<ByteArray, Int>? = fetch(request.request)

    /** The status code and whole body, or null when no answer came; any status is an answer. */
    suspend fun request(request: Request): HttpResult? = ApiClient.execute(request)
}
