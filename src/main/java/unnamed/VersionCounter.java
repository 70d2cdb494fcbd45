package unnamed;

/** A remembered counter that starts at a given version. */
public final class VersionCounter {
    public long version;

    public VersionCounter(long version) {
        this.version = version;
    }
}
