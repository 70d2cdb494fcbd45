package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Hands ImageCache's loaded image to the coroutine waiting for it. Kind 1, the one callers make,
 * resumes the waiter with the image.
 */
class BitmapCallback(
    @JvmField val continuation: CancellableContinuation<CachedImage?>,
    @JvmField val kind: Int,
) : Callback {
    override fun invoke(p1: Any?): Any? {
        // A waiter cancelled meanwhile takes no value.
        if (continuation.isActive) {
            continuation.resume(p1 as CachedImage?)
        }
        return Unit
    }
}
