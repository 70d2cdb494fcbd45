/*
 * Two listeners in one class, chosen by constructor. Mode 0 waits for the first attach, removes
 * itself, reads the window token of a weakly held activity and registers the token and the
 * activity with a WindowTokenSink. Mode 1 waits for detach, removes itself from the stored view
 * and revokes a Revocable handle. Each mode ignores the other callback.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

   /**
    * Set to 0 by the sink constructor and to 1 by the view constructor; any value other than 0
    * behaves as mode 1.
    */
   public final byte mode;
   public final Object owner;
   public final Object value;

   public AttachStateListener(View view, Revocable handle) {
      this.mode = 1;
      this.owner = view;
      this.value = handle;
   }

   public AttachStateListener(WindowTokenSink registry, Activity activity) {
      this.mode = 0;
      this.owner = registry;
      // Held weakly, so the listener itself does not keep the activity reachable while it waits
      // for an attach.
      this.value = new WeakReference<>(activity);
   }

   private final void noOp(View view) {}

   @Override
   public final void onViewAttachedToWindow(View view) {
      switch (this.mode) {
         case 0: {
            // Removed before anything else, so the registration runs on the first attach only.
            view.removeOnAttachStateChangeListener(this);
            Activity hostActivity = (Activity) ((WeakReference) this.value).get();
            Window window;
            WindowManager.LayoutParams params;
            IBinder binder;
            if (hostActivity != null && (window = hostActivity.getWindow()) != null
                  && (params = window.getAttributes()) != null) {
               binder = params.token;
            } else {
               binder = null;
            }
            // Nothing is registered when the activity is gone or when the window, its attributes
            // or the token is null.
            if (hostActivity != null && binder != null) {
               ((WindowTokenSink) this.owner).register(binder, hostActivity);
            }
            return;
         }
         default:
            return;
      }
   }

   @Override
   public final void onViewDetachedFromWindow(final View v) {
      switch (this.mode) {
         case 0:
            return;
         default:
            ((View) this.owner).removeOnAttachStateChangeListener(this);
            ((Revocable) this.value).revoke();
            return;
      }
   }
}
