/*
 * Static helpers for durations packed into a long, with the value in the upper bits and the lowest
 * bit as a unit tag: 0 for nanoseconds, 1 for milliseconds, as toInUnit reads it. of and the
 * arithmetic keep nanoseconds while the value fits and otherwise fall back to milliseconds through
 * DurationKt.encodeDuration.
 */
package unnamed;

public abstract class Duration implements Comparable {
    public static final ApiProvider Companion = new ApiProvider((byte) 24);
    /**
     * These are compared by exact value in toInUnit, minus and getLongMilliseconds, and toInUnit
     * maps them to Long.MAX_VALUE and Long.MIN_VALUE.
     */
    public static final long INFINITE = DurationKt.encodeDuration(4611686018427387903L);
    public static final long NEG_INFINITE = DurationKt.encodeDuration(-4611686018427387903L);

    /**
     * Takes a raw millisecond count first and a raw nanosecond count second. The whole
     * milliseconds of other are combined through addDurations. If the result is small enough, it
     * goes back to nanoseconds with the sub-millisecond remainder restored, for example 5 ms and
     * 2,500,000 ns give 7,500,000 ns. Otherwise it stays in milliseconds.
     */
    public static final long plus(long $this$plus, long other) {
        long otherInUnit = other / 1000000L;
        long result = DurationKt.addDurations($this$plus, otherInUnit);
        if (-4611686018426L <= result && result < 4611686018427L) {
            int unused = DurationLimits.DEFAULT;
            // The shift applies to the whole sum, because + binds tighter than <<, which leaves
            // the tag bit 0.
            result = result * 1000000L + (other - otherInUnit * 1000000L) << 1;
        } else {
            result = DurationKt.encodeDuration(result);
        }
        return result;
    }

    /** value in unit as a packed duration: nanoseconds while they fit, else milliseconds. */
    public static final long of(float value, DurationUnit unit) {
        // For 1.5 seconds this gives 1.5e9 nanoseconds, which fits and is stored as 3e9.
        double nanos = (double) value * (double) unit.timeUnit.toNanos(1L);
        if (Math.abs(nanos) <= 4611686018426999999.0) {
            return Math.round(nanos) << 1;
        }
        return DurationKt.encodeDuration(Math.round(nanos / 1000000.0));
    }

    public static final long toInUnit(long $this$toInUnit, DurationUnit unit) {
        if ($this$toInUnit == INFINITE) {
            return Long.MAX_VALUE;
        } else if ($this$toInUnit == NEG_INFINITE) {
            return Long.MIN_VALUE;
        } else {
            // Drops the tag bit; TimeUnit.convert then saturates at the Long extremes on overflow.
            long j = $this$toInUnit >> 1;
            return unit.timeUnit.convert(j,
                    ((((int) $this$toInUnit & 1) == 0) ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS)
                            .timeUnit);
        }
    }

    /**
     * Both operands are packed durations. Matching tags are combined in their own unit; with mixed
     * tags the millisecond operand is passed to plus first, the order plus expects.
     */
    public static final long minus(long $this$minus, long other) {
        long j = $this$minus & 1;
        long otherLong = other & 1;

        if (j == otherLong) {
            long $this$minus1 = $this$minus >> 1;
            other >>= 1;
            // Two nanosecond values are summed raw and stay in nanoseconds only while the sum
            // fits; otherwise they are reduced to milliseconds.
            if (j == 0) {
                $this$minus = $this$minus1 + other;
                if (-4611686018426999999L <= $this$minus && $this$minus < 4611686018427000000L) {
                    int unused = DurationLimits.DEFAULT;
                    $this$minus <<= 1;
                } else {
                    $this$minus = DurationKt.encodeDuration($this$minus
                            / 1000000L);
                }
            } else {
                other = DurationKt.addDurations($this$minus1, other);
                // When addDurations returns this value, a warning is logged and the result is 0.
                // Infinite sums stay infinite, small millisecond sums move to nanoseconds, and the
                // rest are clamped before encoding.
                if (other != 9223372036854759646L) {
                    if (other == 4611686018427387903L || other == -4611686018427387903L) {
                        $this$minus = DurationKt.encodeDuration(other);
                    } else if (-4611686018426L <= other && other < 4611686018427L) {
                        int unused1 = DurationLimits.DEFAULT;
                        $this$minus = (other * 1000000L) << 1;
                    } else {
                        $this$minus = DurationKt.encodeDuration(Preconditions2.clamp(other, -4611686018427387903L,
                                4611686018427387903L));
                    }
                } else {
                    Log2.warn("Summing infinite durations of " +
                            "different signs yields an undefined result.");
                    $this$minus = 0L;
                }
            }
        } else if (j == 1L) {
            $this$minus = plus($this$minus >> 1, other >> 1);
        } else {
            $this$minus = plus(other >> 1, $this$minus >> 1);
        }

        return $this$minus;
    }

    public static final long getLongMilliseconds(long $this$milliseconds) {
        // A finite millisecond-tagged value is already in the right unit, so only the tag bit is
        // dropped; everything else goes through toInUnit.
        if ((((int) $this$milliseconds) & 1) == 1 && $this$milliseconds != Duration.INFINITE &&
                $this$milliseconds != Duration.NEG_INFINITE) {
            return $this$milliseconds >> 1;
        }

        return Duration.toInUnit($this$milliseconds, DurationUnit.MILLISECONDS);

    }
}
