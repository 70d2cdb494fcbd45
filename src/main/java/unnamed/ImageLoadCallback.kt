package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a coroutine waiting for an image when ImageCache has it (kind 0). The cache's handle of
 * the load, when it gives one, is kept while the load runs.
 */
class ImageLoadCallback(@JvmField val continuation: Continuation<Unit>, @JvmField val kind: Int) : Callback {
    @JvmField
    var handle: Any? = null

    fun attach(handle: Any?) {
        this.handle = handle
    }

    override fun invoke(image: Any?): Any? {
        handle = null
        continuation.resume(Unit)
        return Unit
    }
}
