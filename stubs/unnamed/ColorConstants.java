// Stand-in for the Compose UI toolkit's Color constants as packed longs.
package unnamed;

public final class ColorConstants {
    private ColorConstants() {
    }

    /** Color.Unspecified (packed): nothing set yet. */
    public static final long INITIAL_COLOR = 16L;

    /** The Compose compiler's stability flag of the Color class ($stable): stable. */
    public static final int marker = 0;

    /** Color.Black: the colour a paint is reset to when no brush gives one. */
    public static final long DEFAULT_COLOR = Colors.fromArgb(0xFF000000L);
}
