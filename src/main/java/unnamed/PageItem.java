package unnamed;

/** One item of a paged list, known by its key. */
public final class PageItem {
    public final Object key;

    public PageItem(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PageItem && java.util.Objects.equals(((PageItem) other).key, key);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key);
    }
}
