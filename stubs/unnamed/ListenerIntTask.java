// Stand-in for Media3's event dispatcher lambda carrying a number: tells the listener the
// session's progress for the notifier's window and period.
package unnamed;

public final class ListenerIntTask implements Runnable {
    public final ListenerNotifier2 notifier;
    public final SessionListener listener;
    public final int value;
    public final byte kind;

    public ListenerIntTask(ListenerNotifier2 notifier, SessionListener listener, int value, byte kind) {
        this.notifier = notifier;
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.listener.onSessionProgress(this.notifier.id, this.notifier.executor, this.value);
    }
}
