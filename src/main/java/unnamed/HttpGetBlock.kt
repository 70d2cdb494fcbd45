package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * Runs one request on the client (blocking, so callers run it on the IO dispatcher) and returns
 * the whole body with the status code, or null when no answer came. completion is the compiled
 * lambda's.
 */
class HttpGetBlock(
    val client: OkHttpClient,
    val request: wi3,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Pair<ByteArray, Int>? {

    override suspend fun invoke(scope: CoroutineScope): Pair<ByteArray, Int>? =
        try {
            client.newCall(request.request).execute().use { response ->
                Pair(response.body?.bytes() ?: ByteArray(0), response.code)
            }
        } catch (e: IOException) {
            null
        }
}
