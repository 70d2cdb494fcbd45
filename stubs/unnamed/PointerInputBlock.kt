// Stand-in for the Compose foundation's touch-slop callback of the text selection gestures under a
// renamed lambda class: consumes the change that crossed the slop and keeps the offset past it.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

class PointerInputBlock(
    /** Receives the packed offset past the slop. */
    @JvmField val overSlop: LongRef,
    /** The lambda's kind in its shared class; 28 is this callback. */
    @JvmField val kind: Int,
) : (PointerInputChange, vu2) -> Unit {
    override fun invoke(change: PointerInputChange, slop: vu2) {
        change.consume()
        overSlop.element = slop.a
    }
}
