// Stand-in for Media3's event dispatcher lambdas carrying a value: kind 4 hands the listener the
// session's error, kind 5 its result, for the notifier's window and period.
package unnamed;

public final class ListenerValueTask implements Runnable {
    public final ListenerNotifier2 notifier;
    public final SessionListener listener;
    public final Object value;
    public final byte kind;

    public ListenerValueTask(ListenerNotifier2 notifier, SessionListener listener, Object value, byte kind) {
        this.notifier = notifier;
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 4) {
            this.listener.onSessionError(this.notifier.id, this.notifier.executor, (Exception) this.value);
        } else {
            this.listener.onSessionResult(this.notifier.id, this.notifier.executor, (SteeringManifestParser) this.value);
        }
    }
}
