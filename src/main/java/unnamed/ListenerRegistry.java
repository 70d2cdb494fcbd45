/*
 * Holds a concurrent listener set and a volatile current target that threads read and write
 * without locking.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {

    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    public volatile BackTarget current;

    public ListenerRegistry() {
    }
}
