// Stand-in for the Compose UI toolkit's PointerEvent under the name a pointer-input node's handler
// gives it: the same class.
package unnamed

typealias Event = androidx.compose.ui.input.pointer.PointerEvent
