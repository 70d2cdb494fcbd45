// Stand-in for the Compose animation toolkit's TargetBasedAnimation: from an initial value to a
// target over a duration, the value and velocity at a play time.
package unnamed

class MotionSpec(
    @JvmField val initialValue: Any?,
    @JvmField val targetValue: Any?,
    @JvmField val durationNanos: Long,
) {
    private val start = MotionConverter.toVector(initialValue)
    private val end = MotionConverter.toVector(targetValue)

    fun isFinishedFromNanos(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos

    /** The value at playTimeNanos, on the straight line from the initial value to the target. */
    fun getValueFromNanos(playTimeNanos: Long): Any? {
        if (isFinishedFromNanos(playTimeNanos) || start.size != end.size) return targetValue
        val fraction = playTimeNanos.coerceAtLeast(0L).toFloat() / durationNanos
        return MotionConverter.fromVector(MotionVector(FloatArray(end.size) { start[it] + (end[it] - start[it]) * fraction }))
    }

    /** The velocity (units a second) at playTimeNanos: constant while it runs, zero after. */
    fun getVelocityVectorFromNanos(playTimeNanos: Long): MotionVector {
        if (isFinishedFromNanos(playTimeNanos) || start.size != end.size) return MotionVector(FloatArray(end.size))
        val seconds = durationNanos / 1_000_000_000f
        return MotionVector(FloatArray(end.size) { (end[it] - start[it]) / seconds })
    }
}
