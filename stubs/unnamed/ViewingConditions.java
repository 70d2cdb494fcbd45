// Stand-in for androidx.core's CAM16 ViewingConditions: the values the colour appearance model
// derives from a white point, the adapting luminance, the background L* and the surround; DEFAULT
// is sRGB's (D65, 200/pi nits of a mid-grey background, average surround).
package unnamed;

/**
 * Derives the CAM16 viewing values in make, which the constructor only stores. make maps the white
 * point to cone responses through the Bradford matrix and takes the surround factor f, c and the
 * degree of adaptation d (clamped to 0..1) from the surround. It then takes the luminance
 * adaptation fl, the background ratio n with z and nbb, and the white's achromatic response aw.
 */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = make(CamUtils.whitePointD65,
            (float) (200.0 / Math.PI * CamUtils.yFromLStar(50.0f) / 100.0), 50.0f, 2.0f, false);

    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float nc;
    public final float fl;
    public final float flRoot;
    public final float z;
    /** The background's relative luminance n. */
    public final float backgroundRatio;
    /** The surround's exponential factor c. */
    public final float surroundFactor;
    /** The degree-of-adaptation factors per cone channel. */
    public final float[] whitePoint;

    public ViewingConditions(float backgroundRatio, float aw, float nbb, float ncb, float surroundFactor, float nc,
            float[] whitePoint, float fl, float flRoot, float z) {
        this.backgroundRatio = backgroundRatio;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundFactor = surroundFactor;
        this.nc = nc;
        this.whitePoint = whitePoint;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    public static ViewingConditions make(float[] whitePoint, float adaptingLuminance, float backgroundLstar,
            float surround, boolean discountingIlluminant) {
        float[][] m = CamUtils.bradfordMatrix;
        float rW = whitePoint[0] * m[0][0] + whitePoint[1] * m[0][1] + whitePoint[2] * m[0][2];
        float gW = whitePoint[0] * m[1][0] + whitePoint[1] * m[1][1] + whitePoint[2] * m[1][2];
        float bW = whitePoint[0] * m[2][0] + whitePoint[1] * m[2][1] + whitePoint[2] * m[2][2];
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9f ? CamUtils.lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : CamUtils.lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        float d = discountingIlluminant ? 1.0f
                : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = Math.max(0.0f, Math.min(1.0f, d));
        float[] rgbD = {100.0f / rW * d + 1.0f - d, 100.0f / gW * d + 1.0f - d, 100.0f / bW * d + 1.0f - d};
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = CamUtils.yFromLStar(backgroundLstar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float rF = (float) Math.pow(fl * rgbD[0] * rW / 100.0f, 0.42);
        float gF = (float) Math.pow(fl * rgbD[1] * gW / 100.0f, 0.42);
        float bF = (float) Math.pow(fl * rgbD[2] * bW / 100.0f, 0.42);
        float rA = 400.0f * rF / (rF + 27.13f);
        float gA = 400.0f * gF / (gF + 27.13f);
        float bA = 400.0f * bF / (bF + 27.13f);
        float aw = (2.0f * rA + gA + 0.05f * bA) * nbb;
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}
