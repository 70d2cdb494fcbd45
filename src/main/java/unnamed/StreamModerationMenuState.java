package unnamed;

/** The moderation menu of the stream's chat: whose line it was opened on. */
public final class StreamModerationMenuState {
    public final String login;
    public final String userId;

    public StreamModerationMenuState(String login, String userId) {
        this.login = login;
        this.userId = userId;
    }
}
