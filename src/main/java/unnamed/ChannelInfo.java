package unnamed;

/** A channel as the channel screens show it: its login and the profile fields read from it. */
public final class ChannelInfo {
    public final String login;
    public final String displayName;
    // null when the channel has no profile picture.
    public final String avatarUrl;
    // The channel page's parts; empty or null when only the name is known.
    public final String description;
    public final String bannerUrl;
    public final int followers;
    public final boolean isPartner;
    // null when the channel is offline.
    public final StreamInfo live;
    public final LastBroadcast lastBroadcast;
    public final java.util.List<SocialLink> socials;
    public final java.util.List<ScheduleSegment> schedule;
    public final java.util.List<ChannelPanel> panels;

    public ChannelInfo(String login, String displayName, String avatarUrl) {
        this(login, displayName, null, avatarUrl, null, 0, false, null, null,
                java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList());
    }

    public ChannelInfo(String login, String displayName, String description, String avatarUrl, String bannerUrl,
            int followers, boolean isPartner, StreamInfo live, LastBroadcast lastBroadcast, java.util.List<SocialLink> socials,
            java.util.List<ScheduleSegment> schedule, java.util.List<ChannelPanel> panels) {
        this.login = login;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.description = description;
        this.bannerUrl = bannerUrl;
        this.followers = followers;
        this.isPartner = isPartner;
        this.live = live;
        this.lastBroadcast = lastBroadcast;
        this.socials = socials;
        this.schedule = schedule;
        this.panels = panels;
    }

    // The channel's page, titled with its display name (or login).
    public final ShareData shareData() {
        return new ShareData(this.displayName != null ? this.displayName : this.login, "https://www.twitch.tv/" + this.login);
    }
}
