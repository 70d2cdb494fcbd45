package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The stream lists a browse screen loads, handed on to HttpClient: the followed live streams
 * (default), the top streams of a language (limited), and a list with its collaborations attached
 * (resolve).
 */
class ListRepository {
    @Suppress("UNCHECKED_CAST")
    private fun start(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** The followed live streams; null when they cannot be read. */
    fun loadDefault(continuation: Continuation<*>): Any? = start(continuation) { HttpClient.fetchFollowedStreams() }

    /** Up to limit top streams in language. */
    fun loadLimited(limit: Int, continuation: Continuation<*>, language: String): Any? =
        start(continuation) { HttpClient.fetchTopStreams(limit, language) }

    /** The streams with their collaborations; with onlyWithCollab, only the streams that have one get it. */
    @Suppress("UNCHECKED_CAST")
    fun resolve(streams: List<*>, onlyWithCollab: Boolean, continuation: Continuation<*>): Any? =
        start(continuation) { HttpClient.attachCollaborations(streams as List<Stream>, onlyWithCollab) }

    companion object {
        @JvmField val instance = ListRepository()
    }
}
