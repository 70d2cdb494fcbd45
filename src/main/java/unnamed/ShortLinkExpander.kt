package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Follows each shortened link once, all at the same time: the address its shortener redirects to
 * (the Location of a HEAD answer, not followed further), as a link with the same text; null where
 * no redirect came.
 */
class ShortLinkExpander(
    private val links: List<ParsedLink>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> List<ParsedLink?> {
    override suspend fun invoke(scope: CoroutineScope): List<ParsedLink?> =
        links.map { link -> scope.async { expand(link) } }.awaitAll()

    private suspend fun expand(link: ParsedLink): ParsedLink? = withContext(Dispatchers.IO) {
        val address = LinkParser.normalizeUrl(link.url)
        val request = try {
            Request.Builder().url(address).head().build()
        } catch (e: IllegalArgumentException) {
            return@withContext null
        }
        val client = HttpFetcher.client.newBuilder().followRedirects(false).followSslRedirects(false).build()
        try {
            client.newCall(request).execute().use { response ->
                val location = response.header("Location") ?: return@use null
                val target = request.url.resolve(location)?.toString() ?: return@use null
                ParsedLink(target, link.text, link.owner)
            }
        } catch (e: IOException) {
            null
        }
    }
}
