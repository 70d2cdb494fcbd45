// Stand-in for renamed number helpers of the Kotlin runtime (kotlin.math.roundToInt, handed on to
// kotlin.math) and okio's range check for byte array and buffer reads (checkOffsetAndCount).
package unnamed;

import kotlin.math.MathKt;

public final class BufferUtil {
    /** clickable(enabled, onClickLabel, role, onClick)$default, under the name the sheets call. */
    public static UiModifier onClick(Modifier modifier, boolean enabled, String onClickLabel, Object role,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** The same under the short name other sheets call. */
    public static UiModifier u(Modifier modifier, boolean enabled, String onClickLabel, Object role,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** kotlin.math.round: to the nearest whole number, halves to the even one. */
    public static double round(double value) {
        return Math.rint(value);
    }

    /** Rounds half up to the nearest int; NaN throws, as kotlin.math.roundToInt does. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** Okio's checkOffsetAndCount: offset and byteCount must lie within size. */
    public static void r(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Kotlin's roundToInt of a double: NaN fails, values past the int range are clamped. */
    public static int toIntRound(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
