// Stand-in for the zoom gesture's offset bound: content scaled by scale may move only as far as it
// overflows the viewport on each side; while dragging (rubberBand) a move past that goes a third
// of the way.
package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sign

fun clampOffset(scale: Float, value: Float, viewport: Float, content: Float, rubberBand: Boolean): Float {
    val limit = max(0f, (content * scale - viewport) / 2f)
    if (abs(value) <= limit) return value
    val excess = abs(value) - limit
    return sign(value) * (limit + if (rubberBand) excess / 3f else 0f)
}
