// Stand-in for the Compose UI toolkit's PointerInputChange: one pointer's state now and at the
// event before (time, packed position, pressed), a wheel's scroll delta, and whether a handler
// consumed the change.
package androidx.compose.ui.input.pointer

class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Long,
    val pressed: Boolean,
    val previousUptimeMillis: Long,
    val previousPosition: Long,
    val previousPressed: Boolean,
    /** PointerType: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser. */
    val type: Int = 1,
) {
    var isConsumed: Boolean = false
        private set

    /** A mouse wheel's turn with this change (x and y float bits packed), 0 for other pointers. */
    var scrollDelta: Long = 0L

    /** Marks the change as used, so handlers in later passes leave it alone. */
    fun consume() {
        isConsumed = true
    }
}
