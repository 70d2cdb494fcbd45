// Stand-in for kotlinx.coroutines' CompletableDeferredImpl under its obfuscated name: a deferred value
// completed by hand (complete, completeExceptionally), handing on to the real CompletableDeferred.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class z90 private constructor(private val deferred: CompletableDeferred<Any?>) : CompletableDeferred<Any?> by deferred {
    /** active: the impl's JobSupport flag; a completable deferred always starts active. */
    constructor(active: Boolean) : this(CompletableDeferred<Any?>())

    /** initParentJob: a cancelled or failed parent cancels this deferred; null means no parent. */
    fun T(parent: Job?) {
        parent?.invokeOnCompletion { cause -> if (cause != null) deferred.cancel("parent job completed", cause) }
    }

    /** The cause it failed or was cancelled with; null while it runs or after a value. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun failureCause(): Throwable? = if (deferred.isCompleted) deferred.getCompletionExceptionOrNull() else null
}
