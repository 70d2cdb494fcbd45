// Stand-in for the Compose UI toolkit's Velocity (a value class over one long) as compiled code calls
// it: x and y speeds (px/s) packed as two float bit patterns, x in the high half (om4 is its box).
package unnamed;

public final class Velocity {
    private Velocity() {
    }

    public static float x(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float y(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    /** copy$default: mask bit 1 keeps the old x, bit 2 the old y. */
    public static long copy(long velocity, float x, float y, int mask) {
        float newX = (mask & 1) != 0 ? x(velocity) : x;
        float newY = (mask & 2) != 0 ? y(velocity) : y;
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }
}
