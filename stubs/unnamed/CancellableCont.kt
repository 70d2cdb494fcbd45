// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under its renamed name, as code
// built on suspendCoroutineUninterceptedOrReturn uses it: a continuation that ends the wait with a
// CancellationException when its job is cancelled, and tells its caller whether to suspend.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/** resumeMode 1 (MODE_CANCELLABLE) ties the wait to the job; other modes only pass the result on. */
class CancellableCont<T>(private val resumeMode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    private val lock = Any()
    /** UNDECIDED until either getResult (the caller suspends) or a resume (the value is at hand) comes first. */
    private var decision = UNDECIDED
    private var outcome: Result<T>? = null
    private var cancelHandle: DisposableHandle? = null

    override val context: CoroutineContext
        get() = delegate.context

    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        if (resumeMode != MODE_CANCELLABLE) {
            return
        }
        val job = context[Job] ?: return
        cancelHandle = job.invokeOnCompletion(onCancelling = true) { cause ->
            if (cause != null) {
                resumeWith(Result.failure(job.getCancellationException()))
            }
        }
    }

    /** COROUTINE_SUSPENDED while nothing resumed this yet; else the value, or the failure thrown. */
    fun getResult(): Any? {
        synchronized(lock) {
            if (decision == UNDECIDED) {
                decision = SUSPENDED
                return COROUTINE_SUSPENDED
            }
        }
        cancelHandle?.dispose()
        return outcome!!.getOrThrow()
    }

    /** The first resume wins; later ones (a close after a cancel) are dropped. */
    override fun resumeWith(result: Result<T>) {
        synchronized(lock) {
            if (outcome != null) {
                return
            }
            outcome = result
            if (decision == UNDECIDED) {
                decision = RESUMED
                return
            }
        }
        cancelHandle?.dispose()
        delegate.resumeWith(result)
    }

    private companion object {
        const val MODE_CANCELLABLE = 1
        const val UNDECIDED = 0
        const val SUSPENDED = 1
        const val RESUMED = 2
    }
}
