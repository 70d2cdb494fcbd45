// Stand-in for the Compose animation toolkit's AnimationResult: the state an animation ended in and
// why it ended.
package unnamed

class MotionResult(@JvmField val endState: MotionState, @JvmField val endReason: EndReason)
