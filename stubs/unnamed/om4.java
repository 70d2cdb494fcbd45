// Stand-in for the Compose UI toolkit's Velocity as a boxed value: the x and y speeds (px/s) of a
// fling packed as two float bit patterns in one long, x in the high half.
package unnamed;

public final class om4 {
    public final long packedValue;

    public om4(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Velocity minus: x and y apart. */
    public static long subtract(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
