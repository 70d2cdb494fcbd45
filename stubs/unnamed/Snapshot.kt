// Stand-in for the Compose UI toolkit's PointerEvent under its renamed name: the same class.
package unnamed

typealias Snapshot = androidx.compose.ui.input.pointer.PointerEvent
