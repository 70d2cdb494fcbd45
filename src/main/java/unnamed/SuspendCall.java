/*
 * Holds resumable call state for AuthManager.exchangeToken. r stores the delivered result, sets
 * the top bit of label and re-enters exchangeToken with itself.
 */
package unnamed;

public final class SuspendCall extends af0 {
   public Object result;
   public int label;
   public final AuthManager owner;

   public SuspendCall(AuthManager owner, af0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.exchangeToken(null, this);
   }
}
