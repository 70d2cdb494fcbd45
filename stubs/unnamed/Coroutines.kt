// Stand-in for the renamed coroutine helpers of kotlinx.coroutines and the Kotlin runtime, as the
// compiled code calls them (some with the continuation passed by hand): hands on to them.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted as interceptedContinuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@Suppress("UNCHECKED_CAST")
object Coroutines {
    /** The stack trace of exceptions that only carry a cancellation, left empty as it tells nothing. */
    @JvmField
    val trimmedStackTrace = arrayOfNulls<StackTraceElement>(0)

    /** withContext with the caller's continuation: its result, or the suspended marker. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** coroutineScope with the caller's continuation: its result, or the suspended marker. */
    @JvmStatic
    fun coroutineScope(block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** Runs the block in a child scope and returns its result once its children are done. */
    suspend fun scoped(block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)

    suspend fun runScoped(block: Function2<*, *, *>): Any? = scoped(block)

    @JvmStatic
    fun cancelJob(job: Job, cause: CancellationException?) = job.cancel(cause)

    @JvmStatic
    fun intercepted(continuation: Continuation<*>): Continuation<*> =
        (continuation as Continuation<Any?>).interceptedContinuation()

    @JvmStatic
    fun createCoroutine(receiver: Any?, completion: Continuation<*>, block: Function2<*, *, *>): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)

    /**
     * The float rounded half up to one decimal, as the UI toolkit prints geometry
     * (toStringAsFixed(1)): 2.25 gives "2.3", NaN "NaN".
     */
    @JvmStatic
    fun formatDecimal(value: Float): String {
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
        val shifted = value * 10f
        val whole = shifted.toInt()
        val rounded = if (shifted - whole >= 0.5f) whole + 1 else whole
        return (rounded / 10f).toString()
    }
}
