// Stand-in for the Compose foundation's onScrollStopped of a wheel scroll: told the velocity the
// scroll ends with, so that a fling may go on from it.
package unnamed

interface ScrollSettings {
    suspend fun onFling(velocity: VelocityValue)
}
