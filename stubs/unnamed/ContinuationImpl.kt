// Stand-in for the Kotlin runtime's continuation base class (BaseContinuationImpl) under its renamed
// name. The runtime's class is internal to it, so this one does its work: it runs its own state
// machine (invokeSuspend, which gets the result as the runtime passes it: the value, or the
// runtime's failure object) and then resumes its completion. Where the runtime intercepts a
// continuation, this one resumes on its context's dispatcher itself. Written in Kotlin so that
// Kotlin subclasses see resumeWith as implemented.
package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class ContinuationImpl(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?>, Serializable {

    override val context: CoroutineContext
        get() = completion!!.context

    /** This continuation as its context's interceptor wraps it, made once on first request. */
    @JvmField
    var intercepted: Continuation<Any?>? = null

    /** Runs the state machine from where it stopped; returns its value or the suspended marker. */
    abstract fun invokeSuspend(result: Any?): Any?

    final override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val raw = if (failure != null) ResultUtils.failure(failure) else result.getOrNull()
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(raw) })
        } else {
            resumeHere(raw)
        }
    }

    /** Resumes this frame and, while they finish, the frames it completes, without recursion. */
    private fun resumeHere(result: Any?) {
        var current = this
        var param = result
        while (true) {
            val completion = current.completion!!
            var failure: Throwable? = null
            var value: Any? = null
            try {
                value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
            } catch (e: Throwable) {
                failure = e
            }
            if (completion is ContinuationImpl) {
                current = completion
                param = if (failure != null) ResultUtils.failure(failure) else value
            } else {
                completion.resumeWith(if (failure != null) Result.failure(failure) else Result.success(value))
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
