// Stand-in for MediaBrowserServiceCompat's item and search requests: the service has no media tree,
// so the client's receiver is told nothing was found (-1), as the library's default answers.
package unnamed;

import android.os.Bundle;

public final class ResultQueryTask implements Runnable {
    public final KeyBindings binder;
    public final TaggedBox callbacks;
    public final String query;
    public final Bundle extras;
    public final ResultReceiverCompat receiver;

    public ResultQueryTask(KeyBindings binder, TaggedBox callbacks, String mediaId, ResultReceiverCompat receiver) {
        this(binder, callbacks, mediaId, null, receiver);
    }

    public ResultQueryTask(KeyBindings binder, TaggedBox callbacks, String query, Bundle extras, ResultReceiverCompat receiver) {
        this.binder = binder;
        this.callbacks = callbacks;
        this.query = query;
        this.extras = extras;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        receiver.send(-1, null);
    }
}
