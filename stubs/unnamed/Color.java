// Stand-in for the Compose graphics toolkit's Color as a boxed value: a packed sRGB colour (ARGB in
// the high 32 bits, as Colors packs it), with the named colours and the alpha copy callers use; a
// ColorValue, the name other callers give the type.
package unnamed;

public final class Color extends ColorValue {
    public static final long Black = Colors.fromArgb(0xFF000000L);
    public static final long Transparent = Colors.fromArgb(0x00000000L);

    public Color(long value) {
        super(value);
    }

    /** Color.copy(alpha = alpha): the same colour with its alpha byte replaced. */
    public static long copy(float alpha, long color) {
        int argb = Colors.toArgb(color);
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return Colors.fromArgb((a << 24) | (argb & 0x00FFFFFFL));
    }

    @Override
    public String toString() {
        return Colors.toString(value);
    }
}
