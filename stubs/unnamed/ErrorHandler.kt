// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler under a renamed name, whose
// handleException is named handleFailure: a failure handed to it is handled or thrown on.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

interface ErrorHandler : CoroutineExceptionHandler {
    @Throws(Throwable::class)
    fun handleFailure(context: CoroutineContext, exception: Throwable)

    override fun handleException(context: CoroutineContext, exception: Throwable) = handleFailure(context, exception)
}
