// Stand-in for the Compose UI toolkit's Offset arithmetic on packed offsets (x's float bits high,
// y's low): minus and getDistance.
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    /** Offset.minus: each coordinate of a less that of b. */
    public static long minus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Offset.getDistance: the length of the offset from the origin. */
    public static float distance(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Offset.x: the float in the high 32 bits of a packed offset. */
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** Offset.y: the float in the low 32 bits of a packed offset. */
    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** Offset plus: x and y apart. */
    public static long plus(long a, long b) {
        float x = getX(a) + getX(b);
        float y = getY(a) + getY(b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
