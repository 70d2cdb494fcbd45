/*
 * Runs one of two deferred actions chosen by the constructor used. Kind 0 removes a subscription
 * for a media browser client, and the other kind applies an insets animation state to a view and
 * starts an animator. The four Object fields hold different arguments per kind, so run must cast
 * them back in the same roles the matching constructor gave them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.IBinder;
import android.os.Messenger;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DeferredTask2 implements Runnable {
  public final byte kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public DeferredTask2(BrowserServiceBinder keyHandler, MessengerHolder client, String username, IBinder iconId) {
    kind = 0;
    fourth = keyHandler;
    first = client;
    second = username;
    third = iconId;
  }

  public DeferredTask2(View parent, InsetsAnimationState entry, Config parentSpec, ValueAnimator animator) {
    kind = 1;
    first = parent;
    second = entry;
    third = parentSpec;
    fourth = animator;
  }

  @Override
  public final void run() {
    byte kind = this.kind;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0: {
        String id = (String) second;
        IBinder binder = ((Messenger) ((MessengerHolder) first).messenger).getBinder();
        BrowserServiceBinder sessionManager = (BrowserServiceBinder) fourth;
        // Clients are keyed by the binder of the caller's Messenger, and an unknown binder only
        // logs an error.
        ConnectionHolder connection = (ConnectionHolder) sessionManager.service.clients.get(binder);
        if (connection == null) {
          MathUtils.logError("removeSubscription for callback that isn't registered id=", id, "MBServiceCompat");
        } else {
          HashMap subscriptions = connection.subscriptions;
          MediaService service = sessionManager.service;
          IBinder token = (IBinder) third;
          boolean removed = false;
          try {
            // A null token drops every callback for the id; otherwise only pairs whose first
            // element is this exact token, by reference, are removed, and a list left empty
            // removes the id entirely.
            if (token == null) {
              if (subscriptions.remove(id) != null) {
                removed = true;
              }
            } else {
              List callbacks = (List) subscriptions.get(id);
              if (callbacks != null) {
                Iterator iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                  if (token == ((android.util.Pair) iterator.next()).first) {
                    iterator.remove();
                    removed = true;
                  }
                }
                if (callbacks.isEmpty()) {
                  subscriptions.remove(id);
                }
              }
            }
          } finally {
            // This runs in finally, so the service's current connection is reset even if the
            // removal throws.
            service.currentConnection = null;
          }

          if (!removed) {
            ColorMath.warn("MBServiceCompat", "removeSubscription called for " + id + " which is not subscribed");
          }
        }
        return;
      }

      default:
        ku4.i((View) first, (InsetsAnimationState) second, (Config) third);
        ((ValueAnimator) fourth).start();
        return;
    }
  }

}
