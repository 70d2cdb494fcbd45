// Stand-in for the Compose text toolkit's TextRange equality on packed ranges (start high, end low).
package unnamed;

public final class PackedRange {
    private PackedRange() {
    }

    public static boolean rangesEqual(long first, long second) {
        return first == second;
    }

    /** A composing range held as one packed TextRange (start high, end low). */
    public long packedValue;

    public PackedRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
