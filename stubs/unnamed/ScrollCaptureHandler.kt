// Stand-in for the Compose UI toolkit's scroll-capture callback (ComposeScrollCaptureCallback):
// answers a capture session's image request with the part of the requested area that the
// scrollable's viewport holds; no pixels are drawn.
package unnamed

import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation

class ScrollCaptureHandler(
    /** The scrollable's visible bounds, in the capture's coordinates. */
    @JvmField val viewport: IntRect,
) {
    /**
     * onScrollCaptureImageRequest, called with the request's continuation: the requested area
     * clipped to the viewport (empty at the area's top-left when they do not meet). It answers at
     * once, so it never suspends.
     */
    fun captureImage(session: ScrollCaptureSession, area: IntRect, continuation: Continuation<*>): Any? {
        val left = maxOf(area.left, viewport.left)
        val top = maxOf(area.top, viewport.top)
        val right = minOf(area.right, viewport.right)
        val bottom = minOf(area.bottom, viewport.bottom)
        if (right <= left || bottom <= top) {
            return IntRect(area.left, area.top, area.left, area.top)
        }
        return IntRect(left, top, right, bottom)
    }
}
