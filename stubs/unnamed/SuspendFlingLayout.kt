// Stand-in for the Compose foundation's FlingBehavior as a suspend function (SuspendLayout names the
// layout that suspends here): a fling from an initial velocity through a scroll scope.
package unnamed

interface SuspendFlingLayout {
    /** Flings; returns the velocity left over. */
    suspend fun layout(scope: NoResult, constraints: Float): Float
}
