package unnamed;

/** One channel in ChannelCache: its shown name (handle) and current stream title, either may be null. */
public final class ChannelCacheEntry {
    public final String handle;
    public final String title;

    public ChannelCacheEntry(String handle, String title) {
        this.handle = handle;
        this.title = title;
    }
}
