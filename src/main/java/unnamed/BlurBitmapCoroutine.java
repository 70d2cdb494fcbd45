/*
 * Applies a filter list, built from a radius and a hue, to a cached image's bitmap and returns the
 * filtered result, or null if building or applying the filters throws. It runs as a two-argument
 * suspend lambda: invoke makes a fresh instance through create, which carries the image, radius
 * and hue and records the scope, then runs invokeSuspend once, and the body itself never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Bitmap;

public final class BlurBitmapCoroutine extends SuspendLambda implements SuspendFunction {

   public final CachedImage image;
   public final int radius;
   public final double hue;
   /**
    * Set only by create, on the copy it returns.
    */
   public Object scope;

   public BlurBitmapCoroutine(CachedImage image, int radius, double hue, Continuation completion) {
      super(2, completion);
      this.image = image;
      this.radius = radius;
      this.hue = hue;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((BlurBitmapCoroutine)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Continuation completion, Object scope) {
      int radius = this.radius;
      double hue = this.hue;
      BlurBitmapCoroutine task = new BlurBitmapCoroutine(image, radius, hue, completion);
      task.scope = scope;
      return task;
   }

   @Override
   public Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope)this.scope;
      // Rethrows if the coroutine was resumed with a failure, before any filtering starts.
      IrcMessageParser.throwOnFailure(result);
      CachedImage image = this.image;
      int radius = this.radius;
      double hue = this.hue;
      Object filtered;

      try {
         BitmapCacheMap defaults = ColorFilters.DEFAULT_OPTIONS;
         Bitmap bitmap = image.bitmap;
         // Both hue-derived arguments scale hue by 360 and then divide by a different constant;
         // for example, hue 1.0 gives 0.24 for the first and 0.18 for the second.
         filtered = ColorFilters.applyFilters(bitmap, ColorFilters.buildFilterList(radius, hue * 360.0d / 1500.0d, hue * 360.0d / 2000.0d));
      } catch (Throwable e) {
         filtered = new Failure(e);
      }

      // A thrown error is wrapped in Failure above and turned into null here, so callers get a
      // result or null, never an exception from the filters.
      return filtered instanceof Failure ? null : filtered;
   }
}
