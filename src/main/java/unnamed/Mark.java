/*
 * Value of an int count and a boolean, equal when both match. Example hash: count 2 with true
 * gives 2 * 31 + 1231 = 1293.
 */
package unnamed;

public final class Mark {

   public final int count;

   public final boolean dimension;

   public Mark(final int n, final boolean z) {
      this.count = n;
      this.dimension = z;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof Mark) {
            Mark mark = (Mark) other;
            if (this.count == mark.count && this.dimension == mark.dimension) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.dimension) + Integer.hashCode(this.count) * 31;
   }

   @Override
   public final String toString() {
      return "Mark(n=" + this.count + ", dim=" + this.dimension + ")";
   }
}
