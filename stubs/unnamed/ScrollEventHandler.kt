// Stand-in for the Compose foundation's mouse-wheel scrolling logic, its parts other than the wheel
// handling: the scrolling logic, the stop callback, the density, the velocity tracker, and the
// scroll a wheel animation runs in.
package unnamed

abstract class ScrollEventHandler(
    @JvmField val scope: SeekRequest,
    @JvmField val flingHandler: ScrollSettings,
    @JvmField val density: Density,
) {
    /** The scrolling logic under the name the wheel loop hands it to fling by. */
    val state: SeekRequest
        get() = scope

    @JvmField
    val velocityTracker = PlanarVelocityTracker()

    /** What a wheel event the logic does not take answers: not consumed. */
    @JvmField
    val defaultConsumed = false

    /** Runs block as the scroll of the scrollable: the scrollable is the scope it moves. */
    suspend fun runScroll(block: suspend (LogicScrollScope) -> Unit) {
        scope.k = scope.state
        block(LogicScrollScope(scope))
    }
}
