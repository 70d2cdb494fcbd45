// Stand-in for MediaBrowserServiceCompat's unsubscribe request: drops the client's subscription.
package unnamed;

import android.os.IBinder;

/**
 * Drops the client's subscription to mediaId when run; this stub ignores token, unlike
 * MediaBrowserServiceCompat, which uses it to remove only the matching subscription.
 */
public final class UnsubscribeTask implements Runnable {
    public final KeyBindings binder;
    public final TaggedBox callbacks;
    public final String mediaId;
    public final IBinder token;

    public UnsubscribeTask(KeyBindings binder, TaggedBox callbacks, String mediaId, IBinder token) {
        this.binder = binder;
        this.callbacks = callbacks;
        this.mediaId = mediaId;
        this.token = token;
    }

    @Override
    public final void run() {
        BrowserService.of(binder).unsubscribe(callbacks.target, mediaId);
    }
}
