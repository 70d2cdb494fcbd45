/*
 * Static helpers that pass a fixed mode constant to
 * ActivityOptions.setPendingIntentBackgroundActivityStartMode, or a fixed lifecycle constant to
 * SurfaceView.setSurfaceLifecycle. The returning variants hand back what the setter returns, so
 * callers can keep chaining.
 */
package unnamed;

import android.app.ActivityOptions;
import android.view.SurfaceView;

public abstract class ActivityOptionsHelper {
   public static ActivityOptions setStartModeAllowed(ActivityOptions options) {
      return options.setPendingIntentBackgroundActivityStartMode(3);
   }

   public static void setStartModeAbort(ActivityOptions options) {
      options.setPendingIntentBackgroundActivityStartMode(4);
   }

   public static void setSurfaceLifecycleOnDetach(SurfaceView view) {
      view.setSurfaceLifecycle(2);
   }

   public static ActivityOptions setStartModeSystemOnly(ActivityOptions options) {
      return options.setPendingIntentBackgroundActivityStartMode(1);
   }

   /**
    * Sets the same value as setStartModeSystemOnly but drops the setter's return value.
    */
   public static void setStartModeSystemOnlyVoid(ActivityOptions options) {
      options.setPendingIntentBackgroundActivityStartMode(1);
   }
}
