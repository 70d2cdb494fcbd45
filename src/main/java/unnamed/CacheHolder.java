package unnamed;

/**
 * Volatile fields make each write visible to other threads without locking.
 */
public final class CacheHolder {
    public volatile CacheEntry cachedFirst;
    public volatile Dispatcher cachedSecond;
    public final CacheSource source;

    public CacheHolder(final CacheSource source) {
        this.source = source;
    }
}
