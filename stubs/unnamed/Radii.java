// Stand-in for the Compose geometry toolkit's CornerRadius helpers: radii packed as x float bits high, y low.
package unnamed;

public final class Radii {
    private Radii() {
    }

    /** The radius with amount taken off each axis, not below zero (an inner corner of a border). */
    public static long shrink(float amount, long radius) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (radius >> 32)) - amount);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) radius) - amount);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
