// Stand-in for the Compose animation toolkit's Animatable under a renamed name: a value kept in
// snapshot state (so that what reads it is composed again) that animations step toward a target.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Float and packed-offset (LongValue) values are stepped toward the target along the spec's curve
 * over its duration, once a frame of the context's frame clock; without a frame clock, or for other value
 * types, the value snaps. A new animateTo or snapTo cancels the one running.
 */
class ClickHandler(
    initialValue: Any?,
    @JvmField val typeConverter: Any?,
    @JvmField val visibilityThreshold: Any?,
) {
    /** The animated value's state (Animatable's internal AnimationState), read as a State. */
    @JvmField
    val c: MutableValue = MutableValue(initialValue)

    /** asState(): the same state, under the name the timer status reads it by. */
    @JvmField
    val clickKey: ClickKey = c

    /** The scope of the running animation, cancelled when another one takes over. */
    private var running: Job? = null

    /** The holder of the value's state (Animatable's internalState): this animatable itself. */
    @JvmField
    val owner: ClickHandler = this

    /** c under the name a snap's block writes it by. */
    @JvmField
    val state: MutableValue = c

    /** The value last aimed at (Animatable's targetValue), set with the value on a snap. */
    @JvmField
    val current: MutableValue = MutableValue(initialValue)

    /** endAnimation: stops the running animation before the value is set by hand. */
    fun prepare() {
        running?.cancel()
        running = null
    }

    /** clampToBounds: this stand-in keeps no bounds, so every target is inside them as it is. */
    fun resolve(target: Any?): Any? = target

    /** As the compiled default-argument constructor: the mask only leaves out the debug label. */
    constructor(initialValue: Any?, typeConverter: Any?, visibilityThreshold: Any?, defaults: Int) :
        this(initialValue, typeConverter, visibilityThreshold)

    /** The current value. */
    fun getValue(): Any? = c.value

    /** The current value as a number, as the callers that read it by this name use it. */
    fun currentValue(): Number = c.value as Number

    /** Sets the value at once, stopping a running animation. */
    suspend fun snapTo(target: Any?) = takeOver {
        c.value = target
    }

    /** Moves the value to target along spec's curve over its duration, one step a frame. */
    suspend fun animateTo(target: Any?, spec: n61) = takeOver {
        val clock = coroutineContext[MonotonicFrameClock]
        val start = c.value
        val durationNanos = spec.durationMillis() * 1_000_000L
        if (clock != null && durationNanos > 0L && interpolate(start, target, 0f) != null) {
            var startNanos = Long.MIN_VALUE
            while (true) {
                val fraction = withFrameNanos { frameNanos ->
                    if (startNanos == Long.MIN_VALUE) startNanos = frameNanos
                    minOf(1f, (frameNanos - startNanos).toFloat() / durationNanos)
                }
                if (fraction >= 1f) break
                c.value = interpolate(start, target, spec.transform(fraction))
            }
        }
        c.value = target
    }

    /** Runs block as the only animation of this value: the previous one is cancelled. */
    private suspend fun takeOver(block: suspend () -> Unit) = coroutineScope {
        val own = coroutineContext[Job]
        running?.cancel()
        running = own
        try {
            block()
        } finally {
            if (running === own) running = null
        }
    }

    /** The value fraction of the way from start to end; null for types that can't be stepped. */
    private fun interpolate(start: Any?, end: Any?, fraction: Float): Any? = when {
        start is Float && end is Float -> start + (end - start) * fraction
        start is LongValue && end is LongValue -> {
            val x = start.getX() + (end.getX() - start.getX()) * fraction
            val y = start.getY() + (end.getY() - start.getY()) * fraction
            LongValue((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
        }
        else -> null
    }

    /** The converter of the value to and from its animation vector. */
    @JvmField
    val clipboardManager: MotionConverter = MotionConverter

    /** The running animation's state (Animatable's internalState); its value is c. */
    @JvmField
    val motionState: MotionState =
        MotionState(MotionConverter, initialValue, MotionConverter.toVector(initialValue), Long.MIN_VALUE, Long.MIN_VALUE, false)
            .also { it.valueHolder = c }

    /** The value the running animation heads for (Animatable's targetValue). */
    @JvmField
    val target: MutableValue = MutableValue(initialValue)

    /** Whether an animation runs (Animatable's isRunning, snapshot state). */
    @JvmField
    val isRunning: MutableValue = MutableValue(false)

    /** endAnimation: the animation ended; the velocity is dropped and nothing runs. */
    fun finish() {
        motionState.velocity = MotionVector(FloatArray(motionState.velocity.size))
        motionState.isRunning = false
        isRunning.value = false
    }

    /** The value now, under its obfuscated name. */
    fun d(): Any? = c.value

    /** snapTo(target), under its obfuscated name. */
    suspend fun e(target: Any?) = snapTo(target)

    companion object {
        /** animateTo as the compiled default-argument call reaches it. */
        @JvmStatic
        suspend fun animateTo(animatable: ClickHandler, target: Any?, spec: n61) = animatable.animateTo(target, spec)

        /** animateTo under the name other callers give it. */
        @JvmStatic
        suspend fun animateValue(animatable: ClickHandler, target: Any?, spec: n61) = animatable.animateTo(target, spec)

        /**
         * animateTo called with its continuation passed by hand, as a hand-written state machine
         * does: COROUTINE_SUSPENDED when it suspended, else its result.
         */
        @JvmStatic
        @JvmName("animateToResuming")
        fun animateTo(animatable: ClickHandler, target: Any?, spec: n61, continuation: Continuation<Any?>): Any? =
            (suspend { animatable.animateTo(target, spec) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
