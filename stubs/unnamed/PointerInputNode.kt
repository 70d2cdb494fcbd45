// Stand-in for the Compose UI toolkit's suspending pointer-input modifier node as its handler
// coroutines see it: the event being dispatched now, the node's size and its touch settings.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent

class PointerInputNode(
    /** Packed IntSize: width in the high 32 bits, height in the low. */
    @JvmField var size: Long,
    @JvmField val viewConfiguration: ViewConfiguration,
) {
    /** The last event dispatched to the node; no changes before the first. */
    @JvmField
    var currentEvent: PointerEvent = PointerEvent(emptyList())
}
