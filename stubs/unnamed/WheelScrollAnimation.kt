// Stand-in for the Compose foundation's wheel scroll animation: moves the content toward the wheel's
// target a step a frame (at once below the threshold, or without a frame clock), takes in the
// wheel turns that come meanwhile, and waits a little for the next turn before it ends.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class WheelScrollAnimation(
    private val target: Ref.FloatRef,
    private val animationState: Ref.ObjectRef<ScrollAnimationState>,
    private val latest: Ref.ObjectRef<PointerDelta>,
    /** Targets smaller than this (px) are scrolled at once. */
    private val threshold: Float,
    private val owner: FlingScrollState,
    /** How fast the animation moves, in px a millisecond. */
    private val speed: Float,
    private val logic: SeekRequest,
    continuation: Continuation<*>?,
) : suspend (LogicScrollScope) -> Unit {

    override suspend fun invoke(scrollScope: LogicScrollScope) {
        var again = true
        while (again) {
            val state = animationState.element
            if (abs(target.element) < threshold || coroutineContext[MonotonicFrameClock] == null) {
                owner.scrollDelta(scrollScope, target.element - state.value)
                state.value = target.element
            } else {
                animate(scrollScope, state)
            }
            again = FlingScrollState.awaitNextDelta(owner, latest, target, logic, animationState, WAIT_MILLIS)
        }
    }

    // Linear steps from where the animation stands to the target; a turn that comes meanwhile moves
    // the target further and the steps go on from where they are.
    private suspend fun animate(scrollScope: LogicScrollScope, state: ScrollAnimationState) {
        var from = state.value
        var startNanos = Long.MIN_VALUE
        while (true) {
            val distance = target.element - from
            val durationNanos = (abs(distance) / speed.coerceAtLeast(0.01f) * 1_000_000f).toLong().coerceIn(1L, MAX_NANOS)
            val done = withFrameNanos { now ->
                if (startNanos == Long.MIN_VALUE) startNanos = now
                val fraction = ((now - startNanos).toFloat() / durationNanos).coerceIn(0f, 1f)
                val next = from + distance * fraction
                val wanted = next - state.value
                val consumed = owner.scrollDelta(scrollScope, wanted)
                state.value = next
                // The content stopped short (an end was reached): nothing more to move.
                fraction >= 1f || abs(wanted - consumed) > 0.5f
            }
            if (done) return
            val pending = FlingScrollState.sumPending(owner.velocityChannel) ?: continue
            latest.element = latest.element.merge(pending)
            target.element += logic.mainAxisValue(logic.reverseOffsetIfNeeded(pending.offset))
            from = state.value
            startNanos = Long.MIN_VALUE
        }
    }

    private companion object {
        /** How long the scroll waits for another wheel turn before it ends. */
        const val WAIT_MILLIS = 50L
        const val MAX_NANOS = 100_000_000L
    }
}
