/*
 * Immutable value holding whether a ban applies and an optional end value, with equality, hashing
 * and text built from both fields.
 */
package unnamed;

public final class BanState {
   public final boolean banned;
   public final Long until;

   public BanState(boolean banned, Long until) {
      this.banned = banned;
      this.until = until;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once; otherwise the other object must be a BanState whose
      // two fields both match.
      if (this != other) {
         if (!(other instanceof BanState)) {
            return false;
         } else {
            BanState state = (BanState) other;
            if (this.banned != state.banned || !Preconditions2.sameValue(this.until, state.until)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int bannedHash = Boolean.hashCode(this.banned);
      Long until = this.until;
      int untilHash;
      if (until == null) {
         untilHash = 0;
      } else {
         untilHash = until.hashCode();
      }

      // Combines the two field hashes with the usual factor 31; for example banned=true (1231)
      // with a null until gives 1231 * 31 + 0 = 38161.
      return bannedHash * 31 + untilHash;
   }

   @Override
   public String toString() {
      boolean banned = this.banned;
      Long until = this.until;
      return "BanState(banned=" + banned + ", until=" + until + ")";
   }
}
