// Stand-in for Media3's event dispatcher lambdas without a value: kind 0 tells the listener the
// session completed, kind 1 that it started, for the notifier's window and period.
package unnamed;

public final class ListenerTask implements Runnable {
    public final ListenerNotifier2 notifier;
    public final SessionListener listener;
    public final byte kind;

    public ListenerTask(ListenerNotifier2 notifier, SessionListener listener, byte kind) {
        this.notifier = notifier;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            this.listener.onSessionComplete(this.notifier.id, this.notifier.executor);
        } else {
            this.listener.onSessionStart(this.notifier.id, this.notifier.executor);
        }
    }
}
