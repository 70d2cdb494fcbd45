package unnamed;

/** A channel as the channel screens show it: its login and the profile fields read from it. */
public final class ChannelInfo {
    public final String login;
    public final String displayName;
    // null when the channel has no profile picture.
    public final String avatarUrl;

    public ChannelInfo(String login, String displayName, String avatarUrl) {
        this.login = login;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
    }
}
