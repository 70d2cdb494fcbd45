package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** Pointer handlers of the app's panels under their short name. */
class uv1 private constructor() {
    companion object {
        /** Takes every pointer change in the area, so a press there does not fall through to what is behind. */
        @JvmField
        val b = PointerInputEventHandler {
            while (true) {
                awaitPointerEvent().changes.forEach { it.consume() }
            }
        }
    }
}
