// Stand-in for Compose foundation's DragGestureNode under its obfuscated name: the channel its
// pointer input sends drag events to (G), and the steps a drag goes through, which each draggable
// node implements: started (X0), the drag itself (P0), stopped (Y0), cancelled (W0).
package unnamed

import kotlin.coroutines.Continuation

abstract class xr0 {
    /** The drag events of the node's pointer input; null until the input is set up. */
    @JvmField var G: qv? = null

    /** onDragStarted(event). */
    abstract fun X0(event: cr0, continuation: Continuation<*>): Any?

    /** drag(block): runs block while the drag lasts. */
    abstract fun P0(block: SuspendFunction, continuation: Continuation<*>): Any?

    /** onDragStopped(event). */
    abstract fun Y0(event: dr0, continuation: Continuation<*>): Any?

    /** onDragCancelled(). */
    abstract fun W0(continuation: Continuation<*>): Any?
}
