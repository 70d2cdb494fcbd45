// Stand-in for the Compose UI toolkit's IntSize value class: width and height packed into one long.
package unnamed;

public final class Size {
    /** Width in the high 32 bits, height in the low 32 bits. */
    public final long packed;

    public Size(long packed) {
        this.packed = packed;
    }

    /** Value-class equality on the packed form, as the toolkit's equals-impl0. */
    public static boolean same(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Size && ((Size) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return (int) (packed >> 32) + " x " + (int) packed;
    }
}
