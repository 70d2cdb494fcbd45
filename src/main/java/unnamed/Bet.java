/*
 * Immutable value of an outcome string and a point count, with equality, hash and text built from
 * both fields.
 */
package unnamed;

/**
 * A number of points placed on an outcome.
 */
public final class Bet {

   public final String outcome;

   public final int points;

   public Bet(final String s, final int n) {
      this.outcome = s;
      this.points = n;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Bet)) {
         return false;
      }
      Bet bet = (Bet) other;
      if (!Preconditions2.sameValue(this.outcome, bet.outcome)) {
         return false;
      }
      return this.points == bet.points;
   }

   @Override
   public final int hashCode() {
      // Example: an outcome whose hash is 2 with 5 points gives 5 + 62 = 67; a null outcome makes
      // this throw NullPointerException.
      return Integer.hashCode(this.points) + this.outcome.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Bet(outcome=" + this.outcome + ", points=" + this.points + ")";
   }
}
