/*
 * When invoked with a composer, calls SheetHelper.show with the stored destination, scale, content
 * and flags with bit 0 set; the second argument is ignored. Both modes make the same call.
 */
package unnamed;

public final class FloatParamLambda implements TwoArgFunction {

   public final byte mode;

   public final ContentLambda2 source;

   public final float scale;
   public final ContentLambda spec;
   /**
    * Example: stored flags 6 are passed as 7, because bit 0 is always set on invoke.
    */
   public final int flags;

   public FloatParamLambda(final ContentLambda2 destination, final float sx, final ContentLambda content, final int n, final byte mode) {
      this.mode = mode;
      this.source = destination;
      this.scale = sx;
      this.spec = content;
      this.flags = n;
   }

   @Override
   public final Object invoke(final Object composer, final Object integer) {
      Object unit = UnitResult.INSTANCE;
      int changedFlags = this.flags;
      ContentLambda content = this.spec;
      float scale = this.scale;
      ContentLambda2 destination = this.source;
      ComposeContext composer2 = (ComposeContext) composer;
      // OR-ing with 1 sets bit 0 whatever the stored flags hold.
      int updated = changedFlags | 1;
      switch (this.mode) {
         case 0:
            SheetHelper.show(destination, scale, content, composer2, Ints.T(updated));
            return unit;
         default:
            SheetHelper.show(destination, scale, content, composer2, Ints.T(updated));
            return unit;
      }
   }
}
