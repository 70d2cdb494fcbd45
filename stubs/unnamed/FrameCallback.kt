// Stand-in for the Compose animation toolkit's Animatable frame block (kind 1): each frame's state
// is copied into the Animatable's own, so its value follows the animation. The Animatable here has
// no bounds, so no frame reaches one (boundReached stays false).
package unnamed

class FrameCallback(
    private val owner: ClickHandler,
    private val endState: MotionState,
    private val boundReached: BooleanHolder,
    private val kind: Byte,
) : (MotionState) -> Unit {
    override fun invoke(frame: MotionState) {
        val state = owner.motionState
        state.valueHolder.value = frame.valueHolder.value
        state.velocity = copyVector(frame.velocity)
        state.lastFrameTime = frame.lastFrameTime
        state.finishedTime = frame.finishedTime
        state.isRunning = frame.isRunning
    }
}
