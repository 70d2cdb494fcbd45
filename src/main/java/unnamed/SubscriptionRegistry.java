/*
 * Keeps entries in a list guarded by the registry's own lock. register appends to it and remove
 * filters it under that lock. dispatch copies the list under the lock, then calls each entry's
 * sink and relay outside it, and unregisters an entry once its end signal matches the event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The registered subscriptions of a host: each event goes to every entry's sink and relay; an
 * entry whose end signal comes is dropped.
 */
public final class SubscriptionRegistry {
    public final ArrayList<Entry> entries = new ArrayList<>();

    public static final class Entry {
        public final SubscriptionKey key;
        public final EventSink sink;
        public final EventRelay relay;
        public final Signal endSignal;

        public Entry(SubscriptionKey key, EventSink sink, EventRelay relay, Signal endSignal) {
            this.key = key;
            this.sink = sink;
            this.relay = relay;
            this.endSignal = endSignal;
        }
    }

    /**
     * There is no duplicate check: registering twice gives two entries, and both receive every
     * event.
     */
    public synchronized void register(SubscriptionKey key, EventSink sink, EventRelay relay, Signal endSignal) {
        this.entries.add(new Entry(key, sink, relay, endSignal));
    }

    public void dispatch(SinkEvent event) {
        ArrayList<Entry> live;
        synchronized (this) {
            // The snapshot keeps callbacks outside the lock and lets them register or remove
            // without breaking the loop; entries added meanwhile see only later events.
            live = new ArrayList<>(this.entries);
        }
        for (Entry entry : live) {
            entry.sink.accept(event);
            entry.relay.accept(event);
            // The ending event is still delivered to the entry before it is dropped; a null end
            // signal keeps the entry until remove.
            if (entry.endSignal != null && entry.endSignal.matches(event)) {
                synchronized (this) {
                    this.entries.remove(entry);
                }
            }
        }
    }

    /** Drops the entries whose relay serves the subscription. */
    public synchronized void remove(HostSubscription subscription) {
        Iterator<Entry> it = this.entries.iterator();
        while (it.hasNext()) {
            // Matched by identity against the relay's referenced subscription, so an equal but
            // distinct subscription object is not removed.
            if (it.next().relay.subscriptionRef.element == subscription) {
                it.remove();
            }
        }
    }
}
