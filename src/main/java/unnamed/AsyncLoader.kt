package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads started beside another one, by kind: 4 is the global chat badges; 9 and 10 are the followed
 * live streams with their collaborations, empty when the list cannot be read.
 */
@Suppress("UNUSED_PARAMETER")
class AsyncLoader(arity: Int, completion: Continuation<*>?, val kind: Byte) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun load(): Any? {
        if (kind.toInt() == 4) return BadgeRepository.getGlobalBadges()
        val followed = HttpClient.fetchFollowedStreams() ?: return emptyList<Stream>()
        return HttpClient.attachCollaborations(followed, true).toList()
    }
}
