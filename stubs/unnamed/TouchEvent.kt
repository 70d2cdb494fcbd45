// Stand-in for the Compose UI toolkit's PointerEvent as a wheel scroll reads it (changes, type).
package unnamed

typealias TouchEvent = androidx.compose.ui.input.pointer.PointerEvent
