// Stand-in for the Compose graphics toolkit's Color packing: an sRGB colour is its ARGB value in the
// high 32 bits of a long, as Color(0xAARRGGBB) gives.
package unnamed;

public final class Colors {
    /** The colour the app's line icons are drawn in when given none: white. */
    public static final long DEFAULT = fromArgb(0xFFFFFFFFL);

    public static final long Transparent = 0L;
    public static final long Black = fromArgb(0xFF000000L);

    private Colors() {
    }

    /** Color(argb). */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The ARGB value of a packed sRGB colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static String toString(long color) {
        return String.format("Color(0x%08X)", toArgb(color));
    }

    /** The badge label colour under the name the queue badge reads it by. */
    public static final long BADGE_TEXT_COLOR = ColorValue.BADGE_TEXT;

    /** Alignment.CenterVertically under the name the offer row reads it by. */
    public static final VerticalBias centerVertically = VerticalBias.CENTER;
}
