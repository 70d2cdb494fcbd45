// Stand-in for Media3's DRM session event lambdas: which listener callback an event runs (3: the
// keys were loaded, which completes the session's load; other kinds: it started).
package unnamed;

public final class EventAction {
    public final byte kind;

    public EventAction(byte kind) {
        this.kind = kind;
    }

    public final void apply(ListenerNotifier2 notifier, SessionListener listener) {
        if (kind == 3) {
            listener.onSessionComplete(notifier.id, notifier.executor);
        } else {
            listener.onSessionStart(notifier.id, notifier.executor);
        }
    }
}
