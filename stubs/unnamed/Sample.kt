// Stand-in for the Compose UI toolkit's PointerInputChange under its renamed name: the same class.
package unnamed

typealias Sample = androidx.compose.ui.input.pointer.PointerInputChange
