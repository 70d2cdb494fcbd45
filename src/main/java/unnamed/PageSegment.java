package unnamed;

/**
 * A loaded stretch of a paged list: where it starts (position), its key (null when it continues
 * the one before) and how far it reaches (limit, null while open).
 */
public final class PageSegment {
    public final int position;
    public final Object key;
    public final Integer limit;

    public PageSegment(int position, Object key, Integer limit) {
        this.position = position;
        this.key = key;
        this.limit = limit;
    }
}
