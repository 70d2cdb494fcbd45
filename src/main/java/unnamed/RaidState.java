package unnamed;

/** A raid the shown channel is about to make: its id, the target channel and when it goes. */
public final class RaidState {
    public final String id;
    public final String login;
    public final String displayName;
    public final int viewerCount;
    // Milliseconds at which the raid is forced to go, or null when the event gave none.
    public final Long expiresAt;

    public RaidState(String id, String login, String displayName, int viewerCount, Long expiresAt) {
        this.id = id;
        this.login = login;
        this.displayName = displayName;
        this.viewerCount = viewerCount;
        this.expiresAt = expiresAt;
    }
}
