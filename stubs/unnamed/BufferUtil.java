// Stand-in for the renamed number helpers of the Kotlin runtime (kotlin.math.roundToInt): hands on
// to kotlin.math.
package unnamed;

import kotlin.math.MathKt;

public final class BufferUtil {
    /** Rounds half up to the nearest int; NaN throws, as kotlin.math.roundToInt does. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
