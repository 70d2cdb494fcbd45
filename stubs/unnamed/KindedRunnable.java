// Stand-in for MediaBrowserServiceCompat's service-binder requests by kind; kind 5 is a client's
// disconnect: it and its subscriptions are dropped.
package unnamed;

public final class KindedRunnable implements Runnable {
    public final byte kind;
    public final KeyBindings binder;
    public final TaggedBox callbacks;
    public final boolean flag;

    public KindedRunnable(byte kind, KeyBindings binder, TaggedBox callbacks, boolean flag) {
        this.kind = kind;
        this.binder = binder;
        this.callbacks = callbacks;
        this.flag = flag;
    }

    @Override
    public final void run() {
        BrowserService service = BrowserService.of(binder);
        service.connections.remove(callbacks.target);
        service.subscriptions.remove(callbacks.target);
    }
}
