// Stand-in for members of the Kotlin runtime's Continuation and CoroutineContext and of
// kotlinx.coroutines' Job under the obfuscated names the Kotlin files call them by: f is context,
// h resumeWith with a raw result (a value or a failed Result), o get(key); a Job's b is isActive
// and q getCancellationException.
// A Job's c is cancel.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

fun ze0.f(): zf0 = context

fun ze0.h(result: Any?) {
    val failure = ResultUtils.exceptionOrNull(result)
    resumeWith(if (failure == null) Result.success(result) else Result.failure(failure))
}

fun <E : CoroutineContext.Element> zf0.o(key: CoroutineContext.Key<E>): E? = get(key)

fun Job.b(): Boolean = isActive

@OptIn(InternalCoroutinesApi::class)
fun Job.q(): java.util.concurrent.CancellationException = getCancellationException()

fun Job.c(cause: java.util.concurrent.CancellationException?) = cancel(cause)
