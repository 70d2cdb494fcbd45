// Stand-in for the Compose toolkit's IntSize, boxed: width in the high 32 bits, height in the low.
package unnamed;

public final class PackedSize {
    public final long value;

    public PackedSize(long value) {
        this.value = value;
    }

    /** IntSize.equals-impl0: two packed sizes are the same size. */
    public static boolean sameSize(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return (int) (value >> 32) + " x " + (int) value;
    }
}
