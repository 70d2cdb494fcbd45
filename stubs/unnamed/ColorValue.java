// Stand-in for the Compose graphics toolkit's Color as a boxed value under the name some composables
// give it: a packed colour (ARGB in the high 32 bits, as Colors packs it). Color is one of these.
package unnamed;

public class ColorValue {
    /** The text on the live badge: white. */
    public static final long BADGE_TEXT = Colors.fromArgb(0xFFFFFFFFL);

    /** Color.Transparent. */
    public static final long clear = Colors.fromArgb(0x00000000L);
    /** Color.White: bright text on a dark plate. */
    public static final long brightColor = Colors.fromArgb(0xFFFFFFFFL);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
