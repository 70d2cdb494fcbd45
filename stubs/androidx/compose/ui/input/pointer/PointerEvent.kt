// Stand-in for the Compose UI toolkit's PointerEvent: the changes of every pointer in one event and
// the mouse/stylus buttons held (MotionEvent button state bits).
package androidx.compose.ui.input.pointer

class PointerEvent(val changes: List<PointerInputChange>, val flags: Int = 0)
