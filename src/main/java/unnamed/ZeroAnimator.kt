/*
 * Animates currentValue toward zero one frame at a time, using the frame clock from the caller's
 * coroutine context, with the speed scaled by MotionDurationScale. A guard flag rejects
 * overlapping calls. The finally block resets the frame time, the velocity and the flag however
 * the animation ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import unnamed.Callback as AnimationSpec

internal class ZeroAnimator(flagsProvider: FlagsProvider) {
    val mutatorMutex = flagsProvider.provide(AppUtils2.defaultPair)
    var lastFrameTime: Long = Long.MIN_VALUE

    var velocity: AnimationValue = ZERO

    private var animating = false

    var currentValue: Float = 0f

    suspend fun animateToZero(update: AnimationSpec, invalidate: DispatchTask4) {
        // A second call made while an animation is running fails here.
        if (animating) Checks2.checkFailed("animateToZero called while previous animation is running")

        val n = coroutineContext

        val scale = n[MotionDurationScale]
        // With no MotionDurationScale in the context, the scale factor defaults to 1.
        val intToSlideSpeedMultiplier = scale?.scaleFactor ?: 1f

        animating = true
        try {
            // The loop stops once the magnitude drops below 0.01; for example, 0.005 ends it.
            while (abs(currentValue) >= 1 / 100f) {
                val j = FrameAnimation(this, intToSlideSpeedMultiplier, update)

                n.getFrameClock().withFrame(j)

                invalidate()

                // With a zero duration scale only a single frame is run.
                if (intToSlideSpeedMultiplier == 0f) break
            }

            // Any remainder left below the threshold gets one more frame, run by ZeroSnap.
            if (currentValue != 0f) {
                val zu = ZeroSnap(this, update, 29)
                n.getFrameClock().withFrame(zu)
                invalidate()
            }
        } finally {
            // Restores the starting frame time so the next call does not continue from this run's
            // last frame.
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO
            animating = false
        }
    }

    companion object {
        val ZERO = AnimationValue(0f)
    }
}
