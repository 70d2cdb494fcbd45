// Stand-in for the Compose runtime's rememberComposableLambda under a readable renamed holder
// (bg2.V): the slot's composable block, given the caller's newest body at each recomposition; and
// DpSize(width, height) packed as one long.
package unnamed;

public final class NumberUtils {
    private NumberUtils() {
    }

    /** composableLambda(key, block, composer): the remembered block of this slot. */
    public static RememberedLambda composableLambda(int key, Object block, UiComposer composer) {
        return Lambdas.remember(key, block, composer);
    }

    /** DpSize(width.dp, height.dp): the two floats' bits, width high and height low. */
    public static long packDimensions(int width, int height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
