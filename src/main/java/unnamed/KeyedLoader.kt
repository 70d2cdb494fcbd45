package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The top streams of one stream language (kind 1), with their collaborations. */
@Suppress("UNUSED_PARAMETER")
class KeyedLoader(val language: String?, completion: Continuation<*>?, val kind: Byte) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { topStreams(language ?: "") })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    companion object {
        /** How many top streams one load asks for. */
        const val TOP_LIMIT = 20

        suspend fun topStreams(language: String): List<Stream> =
            HttpClient.attachCollaborations(HttpClient.fetchTopStreams(TOP_LIMIT, language), true).toList()
    }
}
