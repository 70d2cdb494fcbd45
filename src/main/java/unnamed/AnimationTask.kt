package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The restarted animation: records its job on the animation and marks it active. */
class AnimationTask(private val play: PlayAnimation, completion: Continuation<*>?, private val caseId: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        play.job = p1.coroutineContext[Job]
        play.active.value = true
    }
}
