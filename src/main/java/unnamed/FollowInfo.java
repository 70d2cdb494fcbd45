package unnamed;

/** Whether a user follows a channel, and since when (epoch ms; null when not following or not told). */
public final class FollowInfo {
    public final boolean following;
    public final Long followedAt;

    public FollowInfo(boolean following, Long followedAt) {
        this.following = following;
        this.followedAt = followedAt;
    }
}
