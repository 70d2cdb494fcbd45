package unnamed;

/** A ban as the moderation API reports it: who banned, why, and when (epoch ms, null when unknown). */
public final class BanDetails {
    public final String moderator;
    public final String reason;
    public final Long createdAt;

    public BanDetails(String moderator, String reason, Long createdAt) {
        this.moderator = moderator;
        this.reason = reason;
        this.createdAt = createdAt;
    }
}
