package unnamed

import okhttp3.Request

/** GET requests to public endpoints that need no account headers. */
object PublicHttp {
    /** The whole body with the status code, or null when no answer came. */
    suspend fun get(url: String): Pair<ByteArray, Int>? =
        HttpFetcher.fetch(Request.Builder().url(url).build())
}
