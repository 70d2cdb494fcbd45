// Stand-in for the Compose foundation's scrollable node as its semantics scrollBy action uses it:
// the scroll state it moves, its axis, and its coroutine scope (z0).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DragController extends NodeBase {
    public final ScrollState state;
    public final boolean vertical;

    public DragController(ScrollState state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }

    /** The node's coroutine scope. */
    public CoroutineScope z0() {
        return scope();
    }
}
