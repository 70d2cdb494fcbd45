package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Waits for the server's reply to a purchase: the value the reply handler completes the deferred with. */
class AwaitReplyTask(
    private val deferred: z90,
    completion: Continuation<Any?>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}
