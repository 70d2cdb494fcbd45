package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Run on the main thread: starts collecting the source into the target in the given scope. */
class MainThreadTask(
    private val source: ChatSource,
    private val scope: CoroutineScope,
    private val target: ChatTarget,
    completion: Continuation<*>?,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(p1: CoroutineScope): Job =
        scope.launch { source.values.collect { target.accept(it) } }
}
