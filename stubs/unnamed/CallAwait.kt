// Stand-in for the coroutine bridge of OkHttp calls (as okhttp-coroutines' executeAsync does):
// enqueues the call and suspends until its response or failure; cancelling the coroutine cancels
// the call.
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** The response as T (an HttpBody, to be closed by the caller); a failed call throws its IOException. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> suspendForCallback(call: Executor2): T = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { call.cancel() }
    call.enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) {
            val body = HttpBody(response)
            // A response that arrives after cancellation is closed at once.
            cont.resume(body as T) { _, _, _ -> body.close() }
        }

        override fun onFailure(call: Call, e: IOException) {
            cont.resumeWithException(e)
        }
    })
}
