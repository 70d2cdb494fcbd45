// Stand-in for the Kotlin runtime's Duration kept as its raw Long: encodes and decodes kotlin.time.Duration's layout (nanoseconds << 1, or milliseconds << 1 | 1) and adds through it.
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Each helper goes through a real Duration, so plus keeps Duration's rules: an infinite value
 * absorbs a finite one, and infinities of opposite signs throw.
 */
object DurationBits {
    private const val MAX_NANOS = 4611686018426999999L
    private const val MAX_MILLIS = Long.MAX_VALUE / 2

    const val INFINITE = (MAX_MILLIS shl 1) + 1
    const val NEG_INFINITE = (-MAX_MILLIS shl 1) + 1

    fun toDuration(raw: Long): Duration {
        val value = raw shr 1
        if ((raw and 1L) == 0L) return value.nanoseconds
        return when (value) {
            MAX_MILLIS -> Duration.INFINITE
            -MAX_MILLIS -> -Duration.INFINITE
            else -> value.milliseconds
        }
    }

    fun raw(duration: Duration): Long {
        if (duration.isInfinite()) return if (duration.isPositive()) INFINITE else NEG_INFINITE
        val nanos = duration.inWholeNanoseconds
        if (nanos in -MAX_NANOS..MAX_NANOS) return nanos shl 1
        return (duration.inWholeMilliseconds.coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1) + 1
    }

    fun plus(first: Long, second: Long): Long = raw(toDuration(first) + toDuration(second))
}
