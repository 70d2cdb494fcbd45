// Stand-in for one frame of the Compose foundation's animate-to-zero (UpdatableAnimationState): the
// value moves along the animator's spec by the frame's play time (scaled by the duration scale; 0
// jumps to the end) and the change is handed to the update callback.
package unnamed

import kotlin.math.roundToLong

internal class FrameAnimation(
    private val animator: ZeroAnimator,
    private val durationScale: Float,
    private val update: Callback,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        if (animator.lastFrameTime == Long.MIN_VALUE) animator.lastFrameTime = frameTime
        val spec = animator.mutatorMutex
        val start = AnimationValue(animator.currentValue)
        val playTime = if (durationScale == 0f) {
            spec.getDurationNanos(start, ZeroAnimator.ZERO, animator.velocity)
        } else {
            ((frameTime - animator.lastFrameTime) / durationScale).roundToLong()
        }
        val newValue = spec.getValueAt(playTime, start, ZeroAnimator.ZERO, animator.velocity).get(0)
        animator.velocity = AnimationValue(spec.getVelocityAt(playTime, start, ZeroAnimator.ZERO, animator.velocity).get(0))
        animator.lastFrameTime = frameTime
        val delta = animator.currentValue - newValue
        animator.currentValue = newValue
        update.invoke(delta)
    }
}
