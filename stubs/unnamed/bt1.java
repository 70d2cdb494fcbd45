// Stand-in for the Compose UI toolkit's IntSize value class under its obfuscated name: width in the
// high 32 bits of a, height in the low 32.
package unnamed;

public final class bt1 {
    public final long a;

    public bt1(long packed) {
        a = packed;
    }

    /** IntSize equality on packed sizes (equals-impl0). */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
