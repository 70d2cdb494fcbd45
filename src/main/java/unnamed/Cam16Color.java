/*
 * Converts colors between packed ARGB and a CAM16 appearance model with UCS coordinates. fromArgb
 * takes sRGB through linearization, an XYZ matrix, cone adaptation, nonlinear compression and
 * opponent channels under the default viewing conditions. fromJch builds a color directly from J,
 * chroma and hue. toArgb reverses the chain under the conditions it is given and passes the
 * resulting XYZ to XyzConverter. The brightness field receives J, and lightness holds the UCS
 * value derived from it.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float brightness;
    public final float lightness;
    public final float ucsA;
    public final float ucsB;

    public Cam16Color(float hue, float chroma, float brightness, float lightness, float ucsA, float ucsB) {
        this.hue = hue;
        this.chroma = chroma;
        this.brightness = brightness;
        this.lightness = lightness;
        this.ucsA = ucsA;
        this.ucsB = ucsB;
    }

    public static Cam16Color fromArgb(int argb) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        float r = CamUtils.linearized(Color.red(argb));
        float g = CamUtils.linearized(Color.green(argb));
        float b = CamUtils.linearized(Color.blue(argb));

        //RGB -> XYZ
        float[][] t = CamUtils.srgbToXyzMatrix;
        float x = t[0][0] * r + t[0][1] * g + t[0][2] * b;
        float y = t[1][0] * r + t[1][1] * g + t[1][2] * b;
        float z = t[2][0] * r + t[2][1] * g + t[2][2] * b;

        //ChromaticAdaptation
        t = CamUtils.bradfordMatrix;
        float rC = t[0][0] * x + t[0][1] * y + t[0][2] * z;
        float gC = t[1][0] * x + t[1][1] * y + t[1][2] * z;
        float bC = t[2][0] * x + t[2][1] * y + t[2][2] * z;

        float[] whitePoint = vc.whitePoint;
        float rD = whitePoint[0] * rC;
        float gD = whitePoint[1] * gC;
        float bD = whitePoint[2] * bC;

        float fl = vc.fl;
        float n = vc.surroundFactor;
        float aw = vc.aw;
        float j = vc.z;
        // Compression is applied to the magnitude and the sign is restored below, so negative cone
        // responses stay negative; 400·x/(x+27.13) approaches 400 as x grows, keeping each
        // response inside (-400, 400).
        float rA = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gA = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bA = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        rA = Math.signum(rD) * 400.0f * rA / (rA + 27.13f);
        gA = Math.signum(gD) * 400.0f * gA / (gA + 27.13f);
        bA = Math.signum(bD) * 400.0f * bA / (bA + 27.13f);

        // These give the red-green (a) and yellow-blue (bee) opponent channels, u for the chroma
        // denominator, and p2 as the achromatic signal before nbb scaling.
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0f;
        float bee = (float) (rA + gA - bA * 2.0) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        float atan2 = (float) Math.atan2(bee, a);
        float h = atan2 * 180.0f / 3.1415927f;
        // atan2 returns -180..180 degrees, so in practice only the negative side needs wrapping;
        // for example -30 becomes 330.
        if (h < 0) {
            h += 360.0f;
        } else if (h >= 360) {
            h -= 360.0f;
        }
        float hue = h;
        float hueRadians = 3.1415927f * h / 180.0f;
        float ac = p2 * vc.nbb;
        float acw = ac / aw;
        // J = 100·(A/Aw)^(z·surroundFactor); the variable j first holds vc.z and then the
        // lightness result.
        j = 100.0f * (float) Math.pow(acw, j * n);
        float eHue = 0.25f * (float) (Math.cos((h < 20.14 ? h + 360.0f : h) * 3.141592653589793 / 180.0 + 2.0) + 3.8);
        // 3846.1538 equals 50000/13.
        float p1 = eHue * 3846.1538f * vc.nc * vc.ncb;
        float t1 = p1 * (float) Math.sqrt(a * a + bee * bee);
        float t2 = t1 / (u + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, vc.backgroundRatio), 0.73) * (float) Math.pow(t2, 0.9);
        float c = alpha * (float) Math.sqrt(j / 100.0);
        p2 = c * vc.flRoot;
        // p2 now holds colorfulness M (chroma times flRoot); 43.85965 is 1/0.0228, so m = ln(1 +
        // 0.0228·M)/0.0228, and its polar form at the hue angle gives the two UCS coordinates.
        float m = 43.85965f * (float) Math.log(p2 * 0.0228f + 1.0f);
        float mUcsA = m * (float) Math.cos(hueRadians);
        float mUcsB = m * (float) Math.sin(hueRadians);
        // UCS lightness from J: for J = 50, 1.7·50/(1 + 0.35) ≈ 62.96.
        float l = ((1.7f * j) / (1.0f + 0.007f * j));
        return new Cam16Color(hue, c, j, l, mUcsA, mUcsB);
    }

    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        float j = vc.surroundFactor;
        // Uses the same colorfulness-to-UCS step as fromArgb, always under the default conditions;
        // chroma and hue are stored exactly as given.
        float m = (float) Math.log(0.0228 * (vc.flRoot * chroma) + 1.0) * 43.85965f;
        float hueRadians = (3.1415927f * hue) / 180.0f;
        float mUcsA = m * (float) Math.cos(hueRadians);
        float mUcsB = m * (float) Math.sin(hueRadians);
        float l = (1.7f * lightness) / (0.007f * lightness + 1.0f);
        return new Cam16Color(hue, chroma, lightness, l, mUcsA, mUcsB);
    }

    public final int toArgb(ViewingConditions vc) {
        float tInnerCoeff;
        // The guard keeps chroma/sqrt(J/100) from dividing by zero when J is 0, and yields zero
        // when chroma is 0.
        if (this.chroma == 0.0 || this.brightness == 0.0) {
            tInnerCoeff = 0.0f;
        } else {
            tInnerCoeff = chroma / (float) Math.sqrt(brightness / 100.0);
        }
        float c = tInnerCoeff;
        // Inverts alpha = t^0.9 · (1.64 − 0.29^n)^0.73; 1.1111… is 1/0.9.
        float alpha = (float) Math.pow(c / Math.pow(1.64 - Math.pow(0.29, vc.backgroundRatio), 0.73d), 1.1111111111111112d);

        float hRad = (3.1415927f * hue) / 180.0f;
        float eHue = (float) (Math.cos(hRad + 2.0) + 3.8) * 0.25f;
        // Undoes the J formula: A = Aw·(J/100)^(1/(surroundFactor·z)); p2 then divides out nbb to
        // recover the achromatic signal.
        float pow = vc.aw * (float) Math.pow(brightness / 100.0, 1.0 / vc.surroundFactor / vc.z);
        float p1 = eHue * 3846.1538f * vc.nc * vc.ncb;
        float p2 = pow / vc.nbb;

        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);

        // gamma solves the opponent-channel equations for the scale, so a and b can be rebuilt
        // from the hue's sine and cosine.
        float gamma = (23.0f * (0.305f + p2) * alpha) / (((108.0f * alpha) * hSin) + ((11.0f * alpha * hCos) + p1 * 23.0f));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float r = ((288.0f * b) + ((451.0f * a) + 460.0f * p2)) / 1403.0f;
        float g = (((460.0f * p2) - (891.0f * a)) - 261.0f * b) / 1403.0f;
        float b2 = (((460.0f * p2) - (220.0f * a)) - (6300.0f * b)) / 1403.0f;

        // Inverse compression: (27.13·|x|/(400 − |x|))^(1/0.42), with 2.3809… being 1/0.42, scaled
        // by 100/fl with the sign restored; a response of 400 or more would make the fraction
        // non-positive, and Math.max clamps it to 0.
        float max = (float) Math.max(0.0d, (27.13d * Math.abs(r)) / (400.0d - Math.abs(r)));
        float rScalar = Math.signum(r) * (100.0f / vc.fl) * ((float) Math.pow(max, 2.380952380952381d));
        float max2 = (float) Math.max(0.0d, (27.13d * Math.abs(g)) / (400.0d - Math.abs(g)));
        float gScalar = Math.signum(g) * (100.0f / vc.fl) * ((float) Math.pow(max2, 2.380952380952381d));
        float max3 = (float) Math.max(0.0d, (27.13d * Math.abs(b2)) / (400.0d - Math.abs(b2)));
        float bScalar = Math.signum(b2) * (100.0f / vc.fl) * ((float) Math.pow(max3, 2.380952380952381d));

        // Dividing by the white-point factors undoes the adaptation scaling that fromArgb applied.
        float rC = rScalar / vc.whitePoint[0];
        float gC = gScalar / vc.whitePoint[1];
        float bC = bScalar / vc.whitePoint[2];

        float[][] t = CamUtils.inverseBradfordMatrix;
        float x = t[0][0] * rC + t[0][1] * gC + t[0][2] * bC;
        float y = t[1][0] * rC + t[1][1] * gC + t[1][2] * bC;
        float z = t[2][0] * rC + t[2][1] * gC + t[2][2] * bC;

        return XyzConverter.xyzToArgb(x, y, z);
    }
}
