package unnamed;

/**
 * Volatile fields make each write visible to other threads without locking.
 */
public final class CacheHolder {
    public volatile CacheEntry cachedFirst;
    public volatile Dispatcher cachedSecond;
    public final CacheSource source;
    /** The stream service the chat list asks for viewer counts (EventHelper's fetchViewerCounts). */
    public static final EventHelper service = new EventHelper((byte) 0);

    public CacheHolder(final CacheSource source) {
        this.source = source;
    }
}
