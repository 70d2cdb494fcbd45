// Stand-in for the Compose UI toolkit's AwaitPointerEventScope under its obfuscated name: the same
// interface, whose awaitPointerEvent the short-named callers call a.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

typealias s54 = AwaitPointerEventScope

/** awaitPointerEvent: the next pointer event that reaches the node in the pass. */
suspend fun s54.a(pass: l83): k83 = awaitPointerEvent(pass)
