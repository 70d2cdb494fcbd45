package unnamed;

/**
 * What the presence lookup ("c7who") says of one login: whether the app knows the user, whether
 * they are online now, when they were last seen (ms, null when unknown) and whether online status
 * may be shown at all.
 */
public final class UserPresence {
    public final boolean known;
    public final boolean online;
    public final Long seenMillis;
    public final boolean showOnline;

    public UserPresence(boolean known, boolean online, Long seenMillis, boolean showOnline) {
        this.known = known;
        this.online = online;
        this.seenMillis = seenMillis;
        this.showOnline = showOnline;
    }
}
