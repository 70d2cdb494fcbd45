/*
 * Immutable four-edge inset value that converts to and from android.graphics.Insets. Every factory
 * path goes through of, which returns the shared ZERO for all-zero edges. Because equals and
 * hashCode compare all four edges, comparison does not depend on which instance was returned.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat {
   public static final InsetsCompat ZERO;
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   static {
      ZERO = new InsetsCompat(0, 0, 0, 0);
   }

   public InsetsCompat(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /**
    * Takes the larger value for each edge. For example, (1,5,0,2) and (3,2,0,0) give (3,5,0,2).
    */
   public static InsetsCompat union(InsetsCompat first, InsetsCompat second) {
      return of(
         Math.max(first.left, second.left),
         Math.max(first.top, second.top),
         Math.max(first.right, second.right),
         Math.max(first.bottom, second.bottom)
      );
   }

   public static InsetsCompat of(int left, int top, int right, int bottom) {
      if (left == 0 && top == 0 && right == 0 && bottom == 0) {
         return ZERO;
      } else {
         InsetsCompat insets = new InsetsCompat(left, top, right, bottom);
         return insets;
      }
   }

   public static InsetsCompat fromPlatform(Insets insets) {
      return of(insets.left, insets.top, insets.right, insets.bottom);
   }

   /**
    * Construction of the platform object is delegated to InsetsApi.create, with the fields in
    * left, top, right, bottom order.
    */
   public final Insets toPlatform() {
      return InsetsApi.create(this.left, this.top, this.right, this.bottom);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other != null && InsetsCompat.class == other.getClass()) {
         InsetsCompat insets = (InsetsCompat)other;
         if (this.bottom != insets.bottom) {
            result = false;
         } else if (this.left != insets.left) {
            result = false;
         } else if (this.right != insets.right) {
            result = false;
         } else if (this.top != insets.top) {
            result = false;
         } else {
            result = true;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Mixes the edges with multiplier 31, left first. For example, (1,2,3,4) gives
      // ((1*31+2)*31+3)*31+4 = 31810, and equal insets always hash alike.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   @Override
   public final String toString() {
      return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
   }
}
