// Stand-in for the Compose toolkit's packed size values (DpSize, IntSize) under the name the
// window-size read calls their equality by: two sizes packed in longs compared bit for bit.
package unnamed;

public final class PackedBounds {
    private PackedBounds() {
    }

    /** DpSize.equals(a, b) of two packed sizes; with Unspecified for b it tells an unset size. */
    public static boolean isUnspecified(long a, long b) {
        return a == b;
    }
}
