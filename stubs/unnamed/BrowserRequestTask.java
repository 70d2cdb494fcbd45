// Stand-in for MediaBrowserServiceCompat's subscribe and custom-action requests: a subscription is
// recorded for the client; a custom action, which this service has none of, is answered with an
// error (-1) as the library's default does.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public final class BrowserRequestTask implements Runnable {
    public final KeyBindings binder;
    public final TaggedBox callbacks;
    public final String id;
    public final IBinder token;
    public final Bundle extras;
    public final ResultReceiverCompat receiver;

    public BrowserRequestTask(KeyBindings binder, TaggedBox callbacks, String mediaId, IBinder token, Bundle options) {
        this.binder = binder;
        this.callbacks = callbacks;
        this.id = mediaId;
        this.token = token;
        this.extras = options;
        this.receiver = null;
    }

    public BrowserRequestTask(KeyBindings binder, TaggedBox callbacks, String action, Bundle extras, ResultReceiverCompat receiver) {
        this.binder = binder;
        this.callbacks = callbacks;
        this.id = action;
        this.token = null;
        this.extras = extras;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        if (receiver != null) {
            receiver.send(-1, null);
        } else {
            BrowserService.of(binder).subscribe(callbacks.target, id, token);
        }
    }
}
