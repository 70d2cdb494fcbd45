// Stand-in for the Compose toolkit's packing of two floats or two ints in one long (Size, Offset,
// DpOffset; IntSize, IntOffset), the first in the high 32 bits.
package unnamed;

final class VectorPacking {
    private VectorPacking() {
    }

    static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    static float firstFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float secondFloat(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    /** An animated pair of floats as a float pair. */
    static AnimationVector2D floats(Object packed) {
        long p = (Long) packed;
        return new AnimationVector2D(firstFloat(p), secondFloat(p));
    }

    static Long floats(AnimationVector2D vector) {
        return packFloats(vector.v1, vector.v2);
    }

    /** An int pair as floats, and back rounded. */
    static AnimationVector2D ints(long packed) {
        return new AnimationVector2D((int) (packed >> 32), (int) packed);
    }

    static long ints(AnimationVector2D vector) {
        return packInts(Math.round(vector.v1), Math.round(vector.v2));
    }
}
