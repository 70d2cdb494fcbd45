// Stand-in for the Compose graphics toolkit's Color as a boxed value: a packed sRGB colour (ARGB in
// the high 32 bits, as Colors packs it), with the named colours and the alpha copy callers use.
package unnamed;

public final class Color {
    public static final long Black = Colors.fromArgb(0xFF000000L);
    public static final long Transparent = Colors.fromArgb(0x00000000L);

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** Color.copy(alpha = alpha): the same colour with its alpha byte replaced. */
    public static long copy(float alpha, long color) {
        int argb = Colors.toArgb(color);
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return Colors.fromArgb((a << 24) | (argb & 0x00FFFFFFL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Colors.toString(value);
    }
}
