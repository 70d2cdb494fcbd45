// Stand-in for androidx.core's CamUtils (the CAM16 colour model's helpers): sRGB channel
// linearization, the sRGB-to-XYZ and CAM16 adaptation matrices, the D65 white point and L* to Y.
package unnamed;

public final class CamUtils {
    private CamUtils() {
    }

    /** sRGB (linear, 0..100) to CIE XYZ. */
    public static final float[][] srgbToXyzMatrix = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    /** XYZ to the CAM16 cone space (the CAT16 adaptation matrix). */
    public static final float[][] bradfordMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** The inverse of bradfordMatrix. */
    public static final float[][] inverseBradfordMatrix = {
            {1.86206786f, -1.01125463f, 0.14918677f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.04996444f}};

    public static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};

    /** An 8-bit sRGB channel as a linear value from 0 to 100. */
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** The relative luminance Y (0..100) of a lightness L*. */
    public static float yFromLStar(float lstar) {
        if (lstar > 8.0f) {
            return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lstar / (24389.0f / 27.0f) * 100.0f;
    }

    public static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
