// Stand-in for Media3's Util under its renamed name: its log tag and time conversions.
package unnamed;

public final class MathUtil {
    public static final String TAG = "Util";

    private MathUtil() {
    }

    // Media3's Util.msToUs: milliseconds to microseconds; C.TIME_UNSET and C.TIME_END_OF_SOURCE
    // pass unchanged.
    public static long normalizeDuration(long timeMs) {
        if (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) {
            return timeMs;
        }
        return timeMs * 1000L;
    }
}
