package unnamed;

/**
 * One user's cached shared-ban lookup: the ban count, the second count the server sends with it
 * (h), and when it was fetched, so that lookups younger than 30 minutes are not repeated.
 */
public final class LookupEntry {
    public final int count;
    public final int otherCount;
    public final long fetchedAt;

    public LookupEntry(int count, int otherCount, long fetchedAt) {
        this.count = count;
        this.otherCount = otherCount;
        this.fetchedAt = fetchedAt;
    }
}
