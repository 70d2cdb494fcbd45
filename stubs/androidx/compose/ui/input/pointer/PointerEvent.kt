// Stand-in for the Compose UI toolkit's PointerEvent: the changes of every pointer in one event.
package androidx.compose.ui.input.pointer

class PointerEvent(val changes: List<PointerInputChange>)
