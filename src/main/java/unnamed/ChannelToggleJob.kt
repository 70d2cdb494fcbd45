/*
 * Coroutine body that asks a PlaybackCache2 to load or reload, chosen by kind: 0 calls load and
 * any other value calls reload. invoke copies the lambda through p with the same cache and the new
 * continuation, then starts the copy, so both branches of its when do the same thing. The body
 * suspends at most once, and label marks that the call has been made.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChannelRepository(
    @JvmField val cache: PlaybackCache2,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val scope = o as CoroutineScope
        val continuation = o1 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (p(continuation, scope) as ChannelRepository).invokeSuspend(unit)
            else -> (p(continuation, scope) as ChannelRepository).invokeSuspend(unit)
        }
    }

    override fun p(ze: Continuation<*>, o: Any?): Continuation<*> {
        val cache = this.cache
        // Kind is normalised on copy: 0 stays 0 and every other value becomes 1, which still
        // selects reload.
        return when (kind.toInt()) {
            0 -> ChannelRepository(cache, ze, 0)
            else -> ChannelRepository(cache, ze, 1)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = Unit
        val cache = this.cache
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                val label = this.label
                if (label) {
                    if (label) {
                        ResultKt.throwOnFailure(o)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    // Marked before the call so a resume skips straight to returning Unit instead
                    // of calling load again.
                    this.label = true
                    if (cache.load(this) == suspended) {
                        result = suspended
                    }
                }
                // Unit when load finished without suspending, COROUTINE_SUSPENDED otherwise; after
                // a resume it is always Unit.
                result
            }
            else -> {
                val label = this.label
                if (label) {
                    if (label) {
                        ResultKt.throwOnFailure(o)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    this.label = true
                    if (cache.reload(this) == suspended) {
                        result = suspended
                    }
                }
                result
            }
        }
    }
}
