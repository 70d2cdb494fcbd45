package unnamed;

/**
 * An update that concerns one room's feed, named by the room's key; feeds of other rooms ignore it.
 */
public final class KeyedEvent {
    public final Object key;

    public KeyedEvent(Object key) {
        this.key = key;
    }
}
