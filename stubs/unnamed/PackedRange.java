// Stand-in for the Compose text toolkit's TextRange equality on packed ranges (start high, end low).
package unnamed;

public final class PackedRange {
    private PackedRange() {
    }

    public static boolean rangesEqual(long first, long second) {
        return first == second;
    }
}
