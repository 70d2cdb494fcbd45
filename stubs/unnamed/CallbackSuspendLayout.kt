// Stand-in for the Compose foundation's TargetedFlingBehavior: a fling that reports, frame by frame,
// how far it still has to go before it settles.
package unnamed

interface CallbackSuspendLayout {
    /** Flings from initialVelocity, telling onRemainingChanged the distance left; returns the velocity left. */
    suspend fun performLayout(scope: NoResult, initialVelocity: Float, onRemainingChanged: (Float) -> Unit): Float
}
