// Stand-in for the Compose UI toolkit's PointerInputChange as a wheel scroll reads it: its position,
// time and the historical samples batched into it (the stand-in's events carry none).
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

typealias TouchChange = PointerInputChange

/** uptimeMillis. */
val PointerInputChange.uptime: Long
    get() = uptimeMillis

/** historical: the positions batched into this change; events here are never batched. */
fun PointerInputChange.history(): List<HistoricalSample> = emptyList()
