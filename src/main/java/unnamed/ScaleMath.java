package unnamed;

/**
 * Offsets for content zoomed around its centre.
 */
public final class ScaleMath {
    private ScaleMath() {
    }

    /**
     * The offset that keeps the tapped point (packed x high, y low) where it was when content of
     * width x height is scaled around its centre, clamped so the scaled content still covers its
     * bounds. For example, width 300 at scale 2 tapped at x 50 gives x offset 100 (centre 150 minus
     * 50, times 1), within the limit of 150.
     */
    public static long offsetFor(long tap, float scale, int width, int height) {
        float grow = scale - 1.0F;
        float x = clamp((width / 2.0F - Float.intBitsToFloat((int) (tap >> 32))) * grow, width * grow / 2.0F);
        float y = clamp((height / 2.0F - Float.intBitsToFloat((int) tap)) * grow, height * grow / 2.0F);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static float clamp(float value, float limit) {
        return Math.max(-limit, Math.min(limit, value));
    }
}
