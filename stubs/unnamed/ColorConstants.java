// Stand-in for the Compose UI toolkit's Color constants as packed longs.
package unnamed;

public final class ColorConstants {
    private ColorConstants() {
    }

    /** Color.Unspecified (packed): nothing set yet. */
    public static final long INITIAL_COLOR = 16L;
}
