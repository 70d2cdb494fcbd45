// Stand-in for the encoding helpers of kotlin.time.Duration in the Kotlin runtime: a duration is a value shifted left by one, low bit 1 for milliseconds.
package unnamed;

public final class DurationKt {
    /** Largest millisecond value; plus or minus this is an infinite duration. */
    public static final long MAX_MILLIS = 4611686018427387903L;
    /** addDurations' answer for infinities of opposite signs, whose sum has no meaning. */
    public static final long UNDEFINED_SUM = 9223372036854759646L;

    private DurationKt() {
    }

    /** A duration of millis milliseconds. */
    public static long encodeDuration(long millis) {
        return (millis << 1) + 1L;
    }

    /**
     * Adds two millisecond values: an infinite one (plus or minus MAX_MILLIS) absorbs a finite
     * one, opposite infinities give UNDEFINED_SUM, and a finite sum saturates at MAX_MILLIS.
     */
    public static long addDurations(long first, long second) {
        if (first == MAX_MILLIS || first == -MAX_MILLIS) {
            return second == -first ? UNDEFINED_SUM : first;
        }
        if (second == MAX_MILLIS || second == -MAX_MILLIS) {
            return second;
        }
        // Both lie within 2^62 in size, so the long sum cannot overflow.
        long sum = first + second;
        return Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, sum));
    }
}
