/*
 * Final subclass of BaseIntKey that only forwards its int upward.
 */
package unnamed;

public final class IntKey extends BaseIntKey {
   public IntKey(int value) {
      super(value);
   }
}
