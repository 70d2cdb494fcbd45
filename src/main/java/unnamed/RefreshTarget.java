package unnamed;

/**
 * Something shown that is loaded again when it is next shown after it went stale.
 */
public final class RefreshTarget {
    public boolean stale;
}
