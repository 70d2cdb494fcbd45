// Stand-in for the Compose text toolkit's TextRange equality on packed ranges (start high, end low).
package unnamed;

public final class PackedRange {
    private PackedRange() {
    }

    /** A range boxed as a value: start in the high 32 bits, end in the low. */
    public long value;

    public static boolean rangesEqual(long first, long second) {
        return first == second;
    }

    /** The same range under the name the cursor-anchor update reads it by. */
    public long packedValue;

    public PackedRange(long value) {
        this.value = value;
        this.packedValue = value;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
