// Stand-in for the Compose graphics toolkit's Color value class under its obfuscated name: a boxed
// packed colour (see Colors), with copy(alpha) as b and alpha as c. ColorValue is the same value
// under its readable name.
package unnamed;

public class j80 {
    /** Color.White. */
    public static final long c = Colors.fromArgb(0xFFFFFFFFL);

    /** The Compose compiler's stability flag of the class ($stable): stable. */
    public static final int h = 0;

    /** Color.Blue: the outline a layout modifier's bounds are shown in. */
    public static final long e = Colors.fromArgb(0xFF0000FFL);

    public final long a;

    public j80(long value) {
        a = value;
    }

    /** Color.copy(alpha = alpha): the same colour with the alpha channel replaced. */
    public static long b(float alpha, long color) {
        int argb = Colors.toArgb(color);
        int alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return Colors.fromArgb(((long) alphaByte << 24) | (argb & 0x00FFFFFFL));
    }

    /** Color.alpha: 0..1. */
    public static float c(long color) {
        return (Colors.toArgb(color) >>> 24) / 255f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j80 && ((j80) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return Colors.toString(a);
    }

    /** Color.Black. */
    public static final long b = Colors.fromArgb(0xFF000000L);
    /** Color.Unspecified: no channels, in the unspecified colour space (id 16). */
    public static final long g = 16L;
}
