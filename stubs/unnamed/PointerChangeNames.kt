// Stand-in for the Compose UI toolkit's PointerInputChange members under the obfuscated names the
// short-named callers use: a is the pointer id, d whether it is pressed.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** id: the pointer the change belongs to. */
val PointerInputChange.a: Long
    get() = id

/** pressed: whether the pointer is down now. */
val PointerInputChange.d: Boolean
    get() = pressed

/** consume(): the change is marked as used, so other handlers leave it alone. */
fun PointerInputChange.a() = consume()

/** isConsumed: whether a handler consumed the change. */
fun PointerInputChange.c(): Boolean = isConsumed
