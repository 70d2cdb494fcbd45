package unnamed;

import android.content.res.Resources;

/**
 * The screen's density, pixels per density-independent pixel: the LocalDensity the host provides
 * to its content, read through value() where no composition is at hand.
 */
public final class ScreenDensity implements Density, on0 {
    // The unit of a TextUnit in sp.
    static final long SP = 4294967296L;

    public static float value() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public float getDensity() {
        return value();
    }

    @Override
    public float getFontScale() {
        return Resources.getSystem().getConfiguration().fontScale;
    }

    @Override
    public float H(long textUnit) {
        return toPx(e0(textUnit));
    }

    @Override
    public int R(float dp) {
        return roundToPx(dp);
    }

    @Override
    public float b() {
        return getDensity();
    }

    @Override
    public long b0(long size) {
        return toPxSize(size);
    }

    @Override
    public float e0(long textUnit) {
        return TextUnit.getFloatValue(textUnit) * getFontScale();
    }

    @Override
    public long n0(float dp) {
        return TextUnitMath.pack(dp / getFontScale(), SP);
    }

    @Override
    public float o() {
        return getFontScale();
    }

    @Override
    public float t0(int px) {
        return toDp(px);
    }

    @Override
    public long w(float px) {
        return n0(w0(px));
    }

    @Override
    public float w0(float px) {
        return px / getDensity();
    }

    @Override
    public long x(long size) {
        return toPacked(size);
    }

    @Override
    public float y(float dp) {
        return toPx(dp);
    }
}
