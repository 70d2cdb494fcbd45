package unnamed;

/** A notice for a channel's chat: the channel's id and the text shown as an info line. */
public final class PubsubMessage {
    public final String channelId;
    public final String message;

    public PubsubMessage(String channelId, String message) {
        this.channelId = channelId;
        this.message = message;
    }
}
