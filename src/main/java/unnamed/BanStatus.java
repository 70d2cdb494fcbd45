package unnamed;

/** Whether a user is banned in a channel, and when a timeout ends (epoch ms; null for a permanent ban or none). */
public final class BanStatus {
    public final boolean banned;
    public final Long expiresAt;

    public BanStatus(boolean banned, Long expiresAt) {
        this.banned = banned;
        this.expiresAt = expiresAt;
    }
}
