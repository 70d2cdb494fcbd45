/*
 * Precomputes a 101-entry easing curve when the class loads and answers lookups by linear
 * interpolation. The static block bisects a cubic Bezier parameter for each x = i/100 and stores
 * the matching y in SAMPLES. forProgress clamps its input, picks the pair of samples around it and
 * returns the interpolated value together with that segment's slope.
 */
package unnamed;

public abstract class BezierEasingTable {
   public static final float[] SAMPLES = new float[101];

   static {
      // lowX is not reset for each sample. Targets rise with i and x(t) rises with t, so the
      // previous match is still a valid lower bound and each search starts from a narrower range.
      float lowX = 0.0F;
      float lowY = 0.0F;
      for (int i = 0; i < 100; i++) {
         float target = i / 100.0F;
         float high = 1.0F;
         float t;
         float oneMinusT;
         float mid;
         float cube;
         // Bisect the curve parameter until its x coordinate matches the sample position
         while (true) {
            t = (high - lowX) / 2.0F + lowX;
            oneMinusT = 1.0F - t;
            mid = t * 3.0F * oneMinusT;
            cube = t * t * t;
            // x(t) = 3t(1-t)((1-t)a + t b) + t^3, with the two constants as a and b; bisection
            // stops once x is within 1e-5 of target.
            float x = (0.35000002F * t + 0.175F * oneMinusT) * mid + cube;
            if (Math.abs(x - target) < 1e-05) {
               break;
            }
            if (x > target) {
               high = t;
               continue;
            }
            lowX = t;
         }
         // y at the matched t uses the same form with 0.5 and 1 as control values, so SAMPLES[i]
         // is the eased output for input i/100.
         SAMPLES[i] = (oneMinusT * 0.5F + t) * mid + cube;
         float highY = 1.0F;
         while (true) {
            float s = (highY - lowY) / 2.0F + lowY;
            float oneMinusS = 1.0F - s;
            float y = s * s * s + (oneMinusS * 0.5F + s) * (s * 3.0F * oneMinusS);
            if (Math.abs(y - target) < 1e-05) {
               break;
            }
            if (y > target) {
               highY = s;
               continue;
            }
            lowY = s;
         }
      }
      // The loop fills only indexes 0 to 99, so the last entry is pinned here to make the curve
      // end exactly at 1.
      SAMPLES[100] = 1.0F;
   }

   /**
    * Example: progress 0.255 gives i = 25 and start 0.25. Velocity is (SAMPLES[26] - SAMPLES[25])
    * / 0.01, and eased is SAMPLES[25] + 0.005 * velocity. Progress at or above 1 gives i = 100,
    * which returns eased 1 and velocity 0.
    */
   public static EasingValue forProgress(float progress) {
      float velocity = 0.0F;
      float eased = 1.0F;
      float clamped = Preconditions2.clamp(progress, 0.0F, 1.0F);
      int i = (int) (100.0F * clamped);
      if (i < 100) {
         float start = i / 100.0F;
         int next = i + 1;
         float[] samples = BezierEasingTable.SAMPLES;
         float startValue = samples[i];
         velocity = (samples[next] - startValue) / (next / 100.0F - start);
         eased = (clamped - start) * velocity + startValue;
      }

      return new EasingValue(eased, velocity);
   }
}
