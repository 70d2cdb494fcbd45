// Stand-in for the Compose animation toolkit's AnimationState.animate (SuspendAnimationKt): steps
// the state along the animation once a frame of the context's frame clock, calling block after
// each frame, until the animation finishes; without a frame clock the state jumps to the end.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext

/** startTimeNanos: the frame time the animation counts from; Long.MIN_VALUE starts at the first frame. */
suspend fun runMotion(state: MotionState, animation: MotionSpec, startTimeNanos: Long, block: (MotionState) -> Unit) {
    state.isRunning = true
    if (coroutineContext[MonotonicFrameClock] == null) {
        state.valueHolder.value = animation.targetValue
        state.velocity = animation.getVelocityVectorFromNanos(animation.durationNanos)
        state.isRunning = false
        block(state)
        return
    }
    var start = startTimeNanos
    while (state.isRunning) {
        withFrameNanos { frameNanos ->
            if (start == Long.MIN_VALUE) start = frameNanos
            val playTime = frameNanos - start
            state.valueHolder.value = animation.getValueFromNanos(playTime)
            state.velocity = animation.getVelocityVectorFromNanos(playTime)
            state.lastFrameTime = frameNanos
            if (animation.isFinishedFromNanos(playTime)) {
                state.finishedTime = frameNanos
                state.isRunning = false
            }
            block(state)
        }
    }
}
