// Stand-in for the Compose foundation's text selection gesture (kind 2, one gesture of
// selectionGesturePointerInput): on a press, a mouse's primary button selects or extends with the
// mouse observer (filter); a touch starts a drag selection, by word on a first tap and by paragraph
// from a third, with the drag observer (callback). counter counts the taps of a run.
package unnamed

class ScopeBlock(
    val counter: ItemAdapterList,
    val filter: WatchFilter,
    val callback: PointerCallback,
    val continuation: Any?,
    val kind: Byte,
) {
    suspend fun run(scope: TimedSuspendScope) {
        val down = waitForNodesSettled(scope)
        if (down.changes.isEmpty()) return
        val first = down.changes[0]
        counter.update(first)
        // PointerType 2 is a mouse; bit 0 of the button state is its primary button.
        val mouse = down.changes.all { it.type == 2 }
        if (mouse) {
            if ((down.flags and 1) != 0) {
                processSuspended(scope, filter, counter, down)
            }
        } else if (counter.count <= 1) {
            awaitDragStart(scope, callback, down)
        } else {
            runTimedPress(scope, callback, down, counter.count)
        }
    }
}
