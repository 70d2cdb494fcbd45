// Stand-in for the Compose graphics toolkit's Color as a boxed value under the name some composables
// give it: a packed colour (ARGB in the high 32 bits, as Colors packs it). Color is one of these,
// and it is a j80, as the obfuscated callers read it.
package unnamed;

public class ColorValue extends j80 {
    /** The text on the live badge: white. */
    public static final long BADGE_TEXT = Colors.fromArgb(0xFFFFFFFFL);

    /** Color.Transparent. */
    public static final long clear = Colors.fromArgb(0x00000000L);
    /** Color.White: bright text on a dark plate. */
    public static final long brightColor = Colors.fromArgb(0xFFFFFFFFL);

    public final long value;
    /** The same packed colour, under the name the text field's cursor reads (16: unspecified). */
    public final long packed;

    public ColorValue(long value) {
        super(value);
        this.value = value;
        this.packed = value;
    }

    /** Color.Black. */
    public static final long BLACK = Colors.Black;
    /** Color.Transparent. */
    public static final long TRANSPARENT = Colors.Transparent;

    /** color.copy(alpha = alpha): the same colour at the given opacity (0..1). */
    /**
     * Color.convert(colorSpace): the colour as one of the target kind's space. Where this stand-in
     * has no conversion for either side, the colour is read as sRGB instead.
     */
    public static long convert(long color, SpanKind target) {
        int id = (int) (color & 63L);
        if (id == target.id) {
            return color;
        }
        ColorSpaceBase source = SpanKind.spaceOf(id);
        if (source == null || target.space == null) {
            return UiFactories.toFallbackColor(color);
        }
        return new ColorConnector(source, target.space, 0).convert(color);
    }

    public static long withAlpha(float alpha, long color) {
        long rgb = Colors.toArgb(color) & 0x00FFFFFFL;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return Colors.fromArgb(a << 24 | rgb);
    }
}
