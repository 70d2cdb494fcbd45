// Stand-in for the Compose UI toolkit's IntOffset value class under its obfuscated name: boxed, and
// its equality on packed offsets (x high, y low).
package unnamed;

public final class us1 {
    public final long packed;

    public us1(long packed) {
        this.packed = packed;
    }

    /** equals-impl0. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof us1 && ((us1) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
