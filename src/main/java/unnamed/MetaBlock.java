package unnamed;

/**
 * The metadata a chat list payload carries; any part may be missing.
 */
public final class MetaBlock {
    public final EntryInfo info;
    public final Object extra;
    public final Object tags;
    public final Object badges;

    public MetaBlock(EntryInfo info, Object extra, Object tags, Object badges) {
        this.info = info;
        this.extra = extra;
        this.tags = tags;
        this.badges = badges;
    }
}
