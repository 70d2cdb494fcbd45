// Stand-in for the Compose UI graphics toolkit's ColorSpace under its obfuscated name, for the two
// spaces its connector table holds: sRGB and Oklab. Both go to and from CIE XYZ relative to the
// D50 white (as the toolkit's connectors do); c_2 is the id under the name the compiled code reads.
package unnamed;

public final class n80 extends ColorSpaceBase {
    /** 0 sRGB, 1 Oklab. */
    public final int kind;
    public final int c_2;

    /** The 3x3 matrices, row by row: linear sRGB to XYZ, Oklab's XYZ to LMS and LMS' to Lab, and their inverses. */
    private static final double[] SRGB_TO_XYZ;
    private static final double[] XYZ_TO_SRGB;
    private static final double[] XYZ_TO_LMS;
    private static final double[] LMS_TO_XYZ;
    private static final double[] LMS_TO_LAB = {
        0.2104542553, 0.7936177850, -0.0040720468,
        1.9779984951, -2.4285922050, 0.4505937099,
        0.0259040371, 0.7827717662, -0.8086757660,
    };
    private static final double[] LAB_TO_LMS = inverse(LMS_TO_LAB);

    static {
        double[] d65 = whiteXyz(0.31271, 0.32902);
        double[] d50 = whiteXyz(0.34567, 0.35850);
        // sRGB's own primaries are relative to D65; Bradford adaptation moves them to D50.
        double[] srgbD65 = {
            0.4124564, 0.3575761, 0.1804375,
            0.2126729, 0.7151522, 0.0721750,
            0.0193339, 0.1191920, 0.9503041,
        };
        SRGB_TO_XYZ = multiply(bradford(d65, d50), srgbD65);
        XYZ_TO_SRGB = inverse(SRGB_TO_XYZ);
        // Oklab's first matrix takes D65 XYZ, so D50 XYZ is adapted to D65 first.
        double[] oklabM1 = {
            0.8189330101, 0.3618667424, -0.1288597137,
            0.0329845436, 0.9293118715, 0.0361456387,
            0.0482003018, 0.2643662691, 0.6338517070,
        };
        XYZ_TO_LMS = multiply(oklabM1, bradford(d50, d65));
        LMS_TO_XYZ = inverse(XYZ_TO_LMS);
    }

    public n80(String name, long model, int id, int kind) {
        super(name, model, id);
        this.kind = kind;
        this.c_2 = id;
    }

    @Override
    public float minComponent(int component) {
        return kind == 0 || component == 0 ? 0.0f : -0.5f;
    }

    @Override
    public float maxComponent(int component) {
        return kind == 0 || component == 0 ? 1.0f : 0.5f;
    }

    @Override
    public long toXyz(float v0, float v1, float v2) {
        double[] xyz = xyzOf(v0, v1, v2);
        return (long) Float.floatToRawIntBits((float) xyz[0]) << 32 | Float.floatToRawIntBits((float) xyz[1]) & 0xFFFFFFFFL;
    }

    @Override
    public float getChannel(float v0, float v1, float v2) {
        return (float) xyzOf(v0, v1, v2)[2];
    }

    @Override
    public long fromXyz(float x, float y, float z, float alpha, ColorSpaceBase colorSpace) {
        double[] v;
        if (kind == 0) {
            v = apply(XYZ_TO_SRGB, x, y, z);
            for (int i = 0; i < 3; i++) {
                double c = Math.max(0.0, Math.min(v[i], 1.0));
                v[i] = c <= 0.0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1.0 / 2.4) - 0.055;
            }
        } else {
            double[] lms = apply(XYZ_TO_LMS, x, y, z);
            v = apply(LMS_TO_LAB, Math.cbrt(lms[0]), Math.cbrt(lms[1]), Math.cbrt(lms[2]));
        }
        return ColorMath.pack((float) v[0], (float) v[1], (float) v[2], alpha, colorSpace);
    }

    /** XYZ (D50) of the colour (v0, v1, v2), each component first held to its range. */
    private double[] xyzOf(float v0, float v1, float v2) {
        double c0 = Math.max(minComponent(0), Math.min(v0, maxComponent(0)));
        double c1 = Math.max(minComponent(1), Math.min(v1, maxComponent(1)));
        double c2 = Math.max(minComponent(2), Math.min(v2, maxComponent(2)));
        if (kind == 0) {
            return apply(SRGB_TO_XYZ, linear(c0), linear(c1), linear(c2));
        }
        double[] lms = apply(LAB_TO_LMS, c0, c1, c2);
        return apply(LMS_TO_XYZ, lms[0] * lms[0] * lms[0], lms[1] * lms[1] * lms[1], lms[2] * lms[2] * lms[2]);
    }

    /** sRGB's transfer function undone: the linear light of an encoded component. */
    private static double linear(double c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** XYZ of a white point given as xy chromaticity, with Y = 1. */
    private static double[] whiteXyz(double x, double y) {
        return new double[] {x / y, 1.0, (1.0 - x - y) / y};
    }

    /** Bradford chromatic adaptation from one white point's XYZ to another's. */
    private static double[] bradford(double[] from, double[] to) {
        double[] cone = {
            0.8951, 0.2664, -0.1614,
            -0.7502, 1.7135, 0.0367,
            0.0389, -0.0685, 1.0296,
        };
        double[] src = apply(cone, from[0], from[1], from[2]);
        double[] dst = apply(cone, to[0], to[1], to[2]);
        double[] scale = {dst[0] / src[0], 0, 0, 0, dst[1] / src[1], 0, 0, 0, dst[2] / src[2]};
        return multiply(inverse(cone), multiply(scale, cone));
    }

    private static double[] apply(double[] m, double a, double b, double c) {
        return new double[] {
            m[0] * a + m[1] * b + m[2] * c,
            m[3] * a + m[4] * b + m[5] * c,
            m[6] * a + m[7] * b + m[8] * c,
        };
    }

    private static double[] multiply(double[] l, double[] r) {
        double[] out = new double[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                out[row * 3 + col] = l[row * 3] * r[col] + l[row * 3 + 1] * r[3 + col] + l[row * 3 + 2] * r[6 + col];
            }
        }
        return out;
    }

    private static double[] inverse(double[] m) {
        double a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        double co0 = e * i - f * h;
        double co1 = f * g - d * i;
        double co2 = d * h - e * g;
        double det = a * co0 + b * co1 + c * co2;
        return new double[] {
            co0 / det, (c * h - b * i) / det, (b * f - c * e) / det,
            co1 / det, (a * i - c * g) / det, (c * d - a * f) / det,
            co2 / det, (b * g - a * h) / det, (a * e - b * d) / det,
        };
    }
}
