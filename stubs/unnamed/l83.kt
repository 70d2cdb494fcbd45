// Stand-in for the Compose UI toolkit's PointerEventPass under its obfuscated name: the same enum.
package unnamed

typealias l83 = androidx.compose.ui.input.pointer.PointerEventPass
