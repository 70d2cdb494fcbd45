// Stand-in for Compose UI's MotionDurationScale: the coroutine context element that scales
// animation durations (1 normal, 0 no animation); absent, animations run at scale 1.
package unnamed

import kotlin.coroutines.CoroutineContext

interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}
