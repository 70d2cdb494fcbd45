// Stand-in for the Compose UI toolkit's PointerEvent: the changes of every pointer in one event, the
// mouse/stylus buttons held (flags: MotionEvent button state bits) and the keyboard modifiers held
// meanwhile (state: packed meta state, bit 0 shift), and its type (PointerEventType: 0 unknown, 1 press,
// 2 release, 3 move, 4 enter, 5 exit, 6 scroll).
package androidx.compose.ui.input.pointer

class PointerEvent(val changes: List<PointerInputChange>, val flags: Int = 0, val state: Int = 0, val type: Int = 0)
