package unnamed;

/**
 * The channel whose stream is open: its login and its chat room id.
 */
public final class Channel {
    public final String login;
    public final String roomId;

    public Channel(String login, String roomId) {
        this.login = login;
        this.roomId = roomId;
    }

    public final String getRoomId() {
        return this.roomId;
    }
}
