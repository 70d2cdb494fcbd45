/*
 * Converts components to and from XYZ for two variants. Variant 0 clamps Lab input and inverts it.
 * toXyz packs X and Y as float bits in one long, and getChannel returns Z. fromXyz applies the
 * forward Lab transform and clamps the result before ColorMath.pack. Other variants pass values
 * through, clamped to [-2, 2].
 */
package unnamed;

/** Two color space variants: CIE Lab (variant 0) and a space clamped to [-2, 2] (other variants). */
public final class BuiltInColorSpace extends ColorSpaceBase {

   /**
    * 0 selects Lab; any other value selects the clamped pass-through.
    */
   public final byte variant;

   public BuiltInColorSpace(String name, final long x, final int d, final byte b) {
      super(name, x, d);
      this.variant = b;
   }

   @Override
   public final float maxComponent(final int d) {
      switch (this.variant) {
         case 0:
            // Channel 0 (lightness) spans [0, 100] and the other channels span [-128, 128].
            return d == 0 ? 100.0f : 128.0f;
         default:
            return 2.0f;
      }
   }

   @Override
   public final float minComponent(final int d) {
      switch (this.variant) {
         case 0:
            return d == 0 ? 0.0f : -128.0f;
         default:
            return -2.0f;
      }
   }

   @Override
   public final long toXyz(float l, float a, final float b) {
      switch (this.variant) {
         case 0: {
            if (l < 0.0f) {
               l = 0.0f;
            }
            if (l > 100.0f) {
               l = 100.0f;
            }
            if (a < -128.0f) {
               a = -128.0f;
            }
            // fx = fy + a/500. Example: L = 50 gives fy = 66/116 ≈ 0.569, which cubes to ≈ 0.184
            // before scaling by the white Y.
            float fy = (l + 16.0f) / 116.0f;
            float fx = (a > 128.0f ? 128.0f : a) * 0.002f + fy;
            // Above the threshold the value is cubed; below it the linear segment is used, which
            // avoids the steep cube near zero.
            float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
            float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
            float[] whitePoint = ColorMath.whitePoint;
            float xs = x * whitePoint[0];
            float ys = y * whitePoint[1];
            // X goes in the high 32 bits and Y in the low 32. The mask stops a negative Y's sign
            // extension from overwriting X.
            return (long) Float.floatToRawIntBits(xs) << 32 | Float.floatToRawIntBits(ys) & 0xFFFFFFFFL;
         }
         default: {
            if (l < -2.0f) {
               l = -2.0f;
            }
            if (l > 2.0f) {
               l = 2.0f;
            }
            if (a < -2.0f) {
               a = -2.0f;
            }
            // Only two components are packed here; getChannel supplies the third.
            float clampedA = !(a > 2.0f) ? a : 2.0f;
            return (long) Float.floatToRawIntBits(l) << 32 | Float.floatToRawIntBits(clampedA) & 0xFFFFFFFFL;
         }
      }
   }

   @Override
   public final float getChannel(float l, final float a, float b) {
      switch (this.variant) {
         case 0: {
            if (l < 0.0f) {
               l = 0.0f;
            }
            if (l > 100.0f) {
               l = 100.0f;
            }
            if (b < -128.0f) {
               b = -128.0f;
            }
            // fz = fy - b/200, cubed or linear as in toXyz, then scaled by the white Z.
            float f = (l + 16.0f) / 116.0f - (b > 128.0f ? 128.0f : b) * 0.005f;
            return (f > 0.20689656f ? f * f * f : 0.12841855f * (f - 0.13793103f)) * ColorMath.whitePoint[2];
         }
         default:
            if (b < -2.0f) {
               b = -2.0f;
            }
            return b > 2.0f ? 2.0f : b;
      }
   }

   @Override
   public final long fromXyz(float x, float y, float z, final float alpha, final ColorSpaceBase colorSpace) {
      switch (this.variant) {
         case 0: {
            float[] whitePoint = ColorMath.whitePoint;
            float xr = x / whitePoint[0];
            float yr = y / whitePoint[1];
            float zr = z / whitePoint[2];
            // Each ratio takes a cube root above the threshold and the linear segment below. Then
            // L = 116fy - 16, a = 500(fx - fy) and b = 200(fy - fz). For the white point itself,
            // all ratios are 1, giving L = 100 and a = b = 0.
            float fx = xr > 0.008856452f ? (float) Math.cbrt(xr) : xr * 7.787037f + 0.13793103f;
            float fy;
            if (yr > 0.008856452f) {
               fy = (float) Math.cbrt(yr);
            } else {
               fy = yr * 7.787037f + 0.13793103f;
            }
            float fz = zr > 0.008856452f ? (float) Math.cbrt(zr) : zr * 7.787037f + 0.13793103f;
            float lightness = 116.0f * fy - 16.0f;
            float aStar = (fx - fy) * 500.0f;
            float bStar = (fy - fz) * 200.0f;
            // Results are clamped to the same ranges that minComponent and maxComponent report.
            if (lightness < 0.0f) {
               lightness = 0.0f;
            }
            if (lightness > 100.0f) {
               lightness = 100.0f;
            }
            if (aStar < -128.0f) {
               aStar = -128.0f;
            }
            if (aStar > 128.0f) {
               aStar = 128.0f;
            }
            if (bStar < -128.0f) {
               bStar = -128.0f;
            }
            return ColorMath.pack(lightness, aStar, !(bStar > 128.0f) ? bStar : 128.0f, alpha, colorSpace);
         }
         default: {
            // Each XYZ value is clamped to [-2, 2] and packed unchanged.
            if (x < -2.0f) {
               x = -2.0f;
            }
            if (x > 2.0f) {
               x = 2.0f;
            }
            if (y < -2.0f) {
               y = -2.0f;
            }
            if (y > 2.0f) {
               y = 2.0f;
            }
            if (z < -2.0f) {
               z = -2.0f;
            }
            return ColorMath.pack(x, y, !(z > 2.0f) ? z : 2.0f, alpha, colorSpace);
         }
      }
   }
}
