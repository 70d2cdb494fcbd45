// Stand-in for the Compose foundation's FlingBehavior as compiled code calls it: a fling from an
// initial velocity through a scroll scope, continuation passed by hand.
package unnamed

import kotlin.coroutines.Continuation

interface FlingBehavior {
    /** Flings; the result (or what the continuation is resumed with) is the velocity left over. */
    fun performFling(scope: ScrollScope, initialVelocity: Float, continuation: Continuation<*>): Any?
}
