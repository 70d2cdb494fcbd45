// Stand-in for OkHttp's coroutine await under a renamed name: enqueues the call and suspends until
// its response (an HttpBody the caller closes) or its failure, through suspendForCallback.
package unnamed

object CallExtensions {
    suspend fun await(call: Executor2): HttpBody = suspendForCallback(call)
}
