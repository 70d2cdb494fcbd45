// Stand-in for the Compose UI toolkit's boxed Offset under its obfuscated name: a position packed into
// one long (x float bits in the high 32 bits, y in the low), kept where a generic value is needed.
package unnamed;

public final class vu2 {
    public final long a;

    public vu2(long packed) {
        a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof vu2 && ((vu2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Offset minus: x and y apart. */
    public static long e(long a, long b) {
        return pack(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b));
    }

    /** Offset plus: x and y apart. */
    public static long f(long a, long b) {
        return pack(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b));
    }

    /** Offset equality on packed values. */
    public static boolean c(long a, long b) {
        return a == b;
    }
}
