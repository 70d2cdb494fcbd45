// Stand-in for the Compose toolkit's Density: pixels per dp and the font scale, with the
// conversions the callers use.
package unnamed;

public interface Density extends DensityProvider, PixelDensity {
    float getDensity();

    @Override
    default float density() {
        return getDensity();
    }

    /** The device's pixels per dp, for text sized outside a composition. */
    static float scale() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** A length in px as dp. */
    default float toDp(int px) {
        return px / getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** A DpSize (width and height floats packed high and low) in px, packed the same way. */
    default long toPxSize(long dpSize) {
        float width = Float.intBitsToFloat((int) (dpSize >> 32));
        float height = Float.intBitsToFloat((int) dpSize);
        return ((long) Float.floatToRawIntBits(toPx(width)) << 32) | (Float.floatToRawIntBits(toPx(height)) & 0xFFFFFFFFL);
    }

    /** toDpSize: a Size (width and height floats packed high and low, in px) as a DpSize. */
    default long toPacked(long pxSize) {
        float width = Float.intBitsToFloat((int) (pxSize >> 32));
        float height = Float.intBitsToFloat((int) pxSize);
        return ((long) Float.floatToRawIntBits(width / getDensity()) << 32) | (Float.floatToRawIntBits(height / getDensity()) & 0xFFFFFFFFL);
    }
}
