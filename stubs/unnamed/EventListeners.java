// Stand-in for Media3's ListenerSet: the listeners (ListenerRecord) and the events queued for them;
// flush hands each queued event to every listener, in the order queued.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventListeners {
    public final CopyOnWriteArraySet<ListenerRecord> records = new CopyOnWriteArraySet<>();
    public final ArrayDeque<Runnable> queued = new ArrayDeque<>();

    public void queue(int eventFlag, ListenerNotifier event) {
        this.queued.add(new DispatchTask(this.records, eventFlag, event, (byte) 4));
    }

    public void flush() {
        Runnable next;
        while ((next = this.queued.poll()) != null) {
            next.run();
        }
    }
}
