// Stand-in for the Compose UI toolkit's PointerEvent under the name a pointer tracker reads it by:
// the same class (its changes).
package unnamed

typealias PointerEventData = androidx.compose.ui.input.pointer.PointerEvent
