// Stand-in for the Compose UI toolkit's PointerInputChange under the name some handlers give it: the
// same class (its id, pressed state and consume).
package unnamed

typealias Presenter = androidx.compose.ui.input.pointer.PointerInputChange
