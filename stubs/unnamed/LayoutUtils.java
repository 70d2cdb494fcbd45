// Stand-in for Compose layout and colour helpers under the holder the sheets name: Arrangement.Top,
// materializeModifier, and Color(argb) from an int or a long.
package unnamed;

public final class LayoutUtils {
    /** Arrangement.Top. */
    public static final EdgeArrangement arrangementTop = EdgeArrangement.TOP;

    private LayoutUtils() {
    }

    /** The modifier with its composed parts resolved in this composition. */
    public static UiModifier materializeModifier(tc1 composer, Modifier modifier) {
        return BoxKt.materializeModifier(composer, modifier);
    }

    /** Color(argb) of an int such as 0x66000000: the packed colour. */
    public static long colorFromInt(int argb) {
        return Colors.fromArgb(argb & 0xffffffffL);
    }

    /** Color(argb) of a long such as 0xFF3468BB. */
    public static long colorFromLong(long argb) {
        return Colors.fromArgb(argb);
    }
}
