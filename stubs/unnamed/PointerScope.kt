// Stand-in for the Compose UI toolkit's PointerInputScope: where a pointer-input handler of a node
// runs, awaiting the pointer events that reach the node.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** A handler's blocks run with the scope itself as the place they await events (see Preconditions2.invokeBlock). */
interface PointerScope : AwaitPointerEventScope
