package unnamed

import androidx.compose.ui.input.pointer.PointerEvent

/** Whether any pointer of the event is still down; the player overlay's status watch asks it. */
fun isPointerActive(event: PointerEvent): Boolean = event.changes.any { it.pressed }
