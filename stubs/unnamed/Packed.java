// Stand-in for the Compose UI toolkit's packed IntSize equality (IntSize.equals-impl0): two sizes
// packed in longs are equal when their bits are.
package unnamed;

public final class Packed {
    private Packed() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
