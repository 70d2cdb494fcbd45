/*
 * Coroutine body that asks the loader to load up to 25 time units past `time` and then, if the
 * loader's generation changed in the meantime, calls moveTo with its current position. g makes a
 * copy through p for each invocation and runs r on it. started and startGeneration carry the state
 * of the first run into the resumption that follows a suspended loadUpTo.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DeferredRefreshJob(
    @JvmField val loader: CommentLoader,
    @JvmField val time: Double,
    completion: ze0?
) : m54(2, completion), xb1 {
    @JvmField
    var startGeneration = 0

    @JvmField
    var started = false

    override fun g(scope: Any?, continuation: Any?): Any? {
        return (p(continuation as ze0, scope) as DeferredRefreshJob).r(Unit)
    }

    override fun p(completion: ze0, value: Any?): ze0 {
        return DeferredRefreshJob(loader, time, completion)
    }

    override fun r(result: Any?): Any? {
        val resumed = started
        val loader = this.loader
        val generation: Int
        if (resumed) {
            if (!resumed) {
                Log2.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            generation = startGeneration
            mn1.c0(result)
        } else {
            mn1.c0(result)
            generation = loader.generation
            val until = time + 25.0
            // Stored before loadUpTo so a resumed r compares against the generation seen at the
            // start. For example, time 10.0 loads up to 35.0.
            startGeneration = generation
            started = true
            if (loader.loadUpTo(until, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The generation changed while loading: move to the current position again.
        if (loader.generation != generation) {
            loader.moveTo(loader.position.toFloat())
        }
        return Unit
    }
}
