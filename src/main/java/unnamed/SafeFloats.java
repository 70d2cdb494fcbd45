/*
 * Holds two shared EdgeSpec constants that differ only in their last argument. Also provides a
 * helper that zeroes NaN components of a packed two-float offset.
 */
package unnamed;

public abstract class SafeFloats {
   public static final EdgeSpec Start = new EdgeSpec(3, null, (byte) 0);
   public static final EdgeSpec End = new EdgeSpec(3, null, (byte) 1);

   // Replaces NaN components of a packed offset with zero.
   public static final long sanitizeOffset(long packed) {
      float x = OffsetMath.getX(packed);
      if (Float.isNaN(x)) {
         x = 0.0F;
      }

      float y = OffsetMath.getY(packed);
      if (Float.isNaN(y)) {
         y = 0.0F;
      }

      // Infinite components pass through unchanged; only NaN is replaced.
      return AppUtils.packFloats(x, y);
   }
}
