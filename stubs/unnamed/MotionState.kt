// Stand-in for the Compose animation toolkit's AnimationState: an animation's value (snapshot
// state), its velocity, the time of its last frame and of its end, and whether it runs.
package unnamed

class MotionState(
    @JvmField val converter: MotionConverter,
    initialValue: Any?,
    @JvmField var velocity: MotionVector,
    @JvmField var lastFrameTime: Long,
    @JvmField var finishedTime: Long,
    @JvmField var isRunning: Boolean,
) {
    @JvmField var valueHolder: MutableValue = MutableValue(initialValue)
}
