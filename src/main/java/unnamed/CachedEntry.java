package unnamed;

/** A cached entry kept under a channel's name; the name is what a watch is released by. */
public final class CachedEntry {
    public final String name;

    public CachedEntry(String name) {
        this.name = name;
    }
}
