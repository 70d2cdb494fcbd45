// Stand-in for the Compose UI toolkit's PointerInputEventHandler: the suspending body that a
// pointerInput modifier runs in its node's pointer scope.
package androidx.compose.ui.input.pointer

import unnamed.PointerScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerScope.invoke()
}
