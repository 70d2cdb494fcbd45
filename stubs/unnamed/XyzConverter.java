// Stand-in for androidx.core's ColorUtils.XYZToColor: a CIE XYZ colour (D65, 0..100) as an opaque
// sRGB ARGB int.
package unnamed;

import android.graphics.Color;

public final class XyzConverter {
    private XyzConverter() {
    }

    public static int xyzToArgb(double x, double y, double z) {
        double r = (x * 3.2406 + y * -1.5372 + z * -0.4986) / 100.0;
        double g = (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100.0;
        double b = (x * 0.0557 + y * -0.2040 + z * 1.0570) / 100.0;
        return Color.rgb(channel(r), channel(g), channel(b));
    }

    private static int channel(double linear) {
        double encoded = linear > 0.0031308 ? 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055 : 12.92 * linear;
        return (int) Math.max(0, Math.min(255, Math.round(encoded * 255.0)));
    }
}
