// Stand-in for the Compose UI toolkit's PointerInputChange under the name some handlers give it: the
// same class (its id, pressed state and consume).
package unnamed

typealias Presenter = androidx.compose.ui.input.pointer.PointerInputChange

/** consume() under the name the wheel scroll calls on each change it has handled. */
fun Presenter.present() = consume()
