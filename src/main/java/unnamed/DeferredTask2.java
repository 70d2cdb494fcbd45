package unnamed;

import android.animation.ValueAnimator;
import android.os.IBinder;
import android.os.Messenger;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Kind 0 removes a subscription by id, and kind 1 updates a view and then starts an animator. The
 * constructor used fixes which fields hold which objects.
 */
public final class DeferredTask2 implements Runnable {
  public final byte kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public DeferredTask2(bp4 keyHandler, na2 client, String username, IBinder iconId) {
    kind = 0;
    fourth = keyHandler;
    first = client;
    second = username;
    third = iconId;
  }

  public DeferredTask2(View parent, pu4 entry, gc3 parentSpec, ValueAnimator animator) {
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
        IBinder binder = ((Messenger) ((na2) first).b).getBinder();
        bp4 sessionManager = (bp4) fourth;
        // Connections are keyed by the callback's binder. An unregistered caller is only logged.
        qa2 connection = (qa2) ((ih2) sessionManager.n).q.get(binder);
        if (connection == null) {
          MessageLog.logConcat("removeSubscription for callback that isn't registered id=", id, "MBServiceCompat");
        } else {
          HashMap subscriptions = connection.f;
          ih2 service = (ih2) sessionManager.n;
          IBinder token = (IBinder) third;
          boolean removed = false;
          try {
            // A null token removes every callback for the id. Otherwise only callbacks whose token
            // is the identical object are removed, and an emptied list drops the id.
            if (token == null) {
              if (subscriptions.remove(id) != null) {
                removed = true;
              }
            } else {
              List callbacks = (List) subscriptions.get(id);
              if (callbacks != null) {
                Iterator iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                  if (token == ((t03) iterator.next()).a) {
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
            // service.r is cleared even when removal throws.
            service.r = null;
          }

          // A missing subscription is logged, never thrown.
          if (!removed) {
            ColorMath.logMessage("MBServiceCompat", "removeSubscription called for " + id + " which is not subscribed");
          }
        }
        return;
      }

      default:
        ku4.i((View) first, (pu4) second, (gc3) third);
        ((ValueAnimator) fourth).start();
        return;
    }
  }

}
