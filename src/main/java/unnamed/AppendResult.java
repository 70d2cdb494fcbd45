/*
 * Immutable pair of counts, added and trimmed, with value equality over both fields; hashCode is
 * 31 * hash(added) + hash(trimmed), so (1, 2) hashes to 31 + 2 = 33.
 */
package unnamed;

public final class AppendResult {
   public final int added;
   public final int trimmed;

   public AppendResult(int added, int trimmed) {
      this.added = added;
      this.trimmed = trimmed;
   }

   /**
    * Two results are equal only when both counts match; any other type, null included, fails the
    * instanceof check and gives false.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppendResult)) {
         return false;
      } else {
         AppendResult result = (AppendResult) other;
         if (this.added != result.added) {
            return false;
         } else {
            return this.trimmed == result.trimmed;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.added);
      return Integer.hashCode(this.trimmed) + hash * 31;
   }

   @Override
   public final String toString() {
      return "Appended(added=" + this.added + ", trimmed=" + this.trimmed + ")";
   }
}
