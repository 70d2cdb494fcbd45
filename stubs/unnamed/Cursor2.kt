// Stand-in for the Compose UI toolkit's PointerEventPass under the name a pointer-input node's handler
// gives it: the same enum.
package unnamed

typealias Cursor2 = androidx.compose.ui.input.pointer.PointerEventPass
