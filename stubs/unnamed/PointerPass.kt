// Stand-in for the Compose UI toolkit's PointerEventPass under its renamed name: the same enum.
package unnamed

typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass
