/*
 * Suspends on owner.awaitResult and returns whatever it yields unchanged.
 */
package unnamed

class DispatchCoroutine2(
    private val owner: DeferredJob,
    private val mode: Byte
) {
    suspend fun run(): Any? {
        return owner.awaitResult()
    }
}
