package unnamed;

/**
 * One user's 7TV cosmetics as last seen: when the entry was written and the ids of the paint and
 * badge the user wears (null for none). Entries are replaced whole, never changed in place.
 */
public final class NamePair {
    public final long timestamp;
    public final String paintId;
    public final String badgeId;

    public NamePair(long timestamp, String paintId, String badgeId) {
        this.timestamp = timestamp;
        this.paintId = paintId;
        this.badgeId = badgeId;
    }
}
