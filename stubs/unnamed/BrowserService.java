// Stand-in for androidx.media's MediaBrowserServiceCompat as its service handler reaches it: the
// connected browser clients (by their reply messenger) and what each subscribed to. The app has no
// media tree to browse, so queries find nothing.
package unnamed;

import android.os.IBinder;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;

public final class BrowserService {
    public final KeyBindings serviceBinder = new KeyBindings();
    public final MessageHandler handler;
    public final HashMap<Object, TargetHandle> connections = new HashMap<>();
    public final HashMap<Object, HashSet<String>> subscriptions = new HashMap<>();

    public BrowserService(Looper looper) {
        this.serviceBinder.service = this;
        this.handler = new MessageHandler(this, looper, (byte) 3);
    }

    /** The browser service a request came through. */
    static BrowserService of(KeyBindings binder) {
        return (BrowserService) binder.service;
    }

    final void subscribe(Object client, String mediaId, IBinder token) {
        if (!connections.containsKey(client)) {
            return;
        }
        HashSet<String> ids = subscriptions.get(client);
        if (ids == null) {
            ids = new HashSet<>();
            subscriptions.put(client, ids);
        }
        ids.add(mediaId);
    }

    final void unsubscribe(Object client, String mediaId) {
        HashSet<String> ids = subscriptions.get(client);
        if (ids != null) {
            ids.remove(mediaId);
        }
    }
}
