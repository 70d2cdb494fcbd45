package unnamed;

/** A channel's stream as the player shows it: who, whether live, title, category, viewers and its mark. */
public final class StreamInfo {
    public final String displayName;
    public final String avatar;
    public final boolean live;
    public final String title;
    public final String category;
    public final int viewers;
    /** The viewers now, for the live counter; null when the stream did not say. */
    public final Integer liveStat;
    public final StreamBadge badge;

    public StreamInfo(String displayName, String avatar, boolean live, String title, String category, int viewers, Integer liveStat,
            StreamBadge badge) {
        this.displayName = displayName;
        this.avatar = avatar;
        this.live = live;
        this.title = title;
        this.category = category;
        this.viewers = viewers;
        this.liveStat = liveStat;
        this.badge = badge;
    }
}
