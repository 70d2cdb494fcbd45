// Stand-in for the Compose foundation's press outcomes of a tap (LongPressResult-like): released
// with the up change, interrupted by a new press event, or cancelled (consumed or out of bounds).
package unnamed

object PressInterrupted

object PressCancelled

class PressReleased(@JvmField val change: androidx.compose.ui.input.pointer.PointerInputChange)
