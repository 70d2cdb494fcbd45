// Stand-in for the Compose UI toolkit's PointerEvent under its obfuscated name: the same class,
// whose changes the short-named callers read as a.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

typealias k83 = PointerEvent

/** changes: every pointer's change in the event. */
val k83.a: List<PointerInputChange>
    get() = changes

/** type: the event's PointerEventType (1 press, 2 release, 3 move, ...). */
val k83.c: Int
    get() = type
