package unnamed;

/** What a room's subscription on the event socket asks for. */
public final class RoomSubscription {
    public final boolean moderation;
    public final boolean chat;
    public final String token;
    public final boolean predictions;
    public final boolean polls;

    public RoomSubscription(boolean moderation, boolean chat, String token, boolean predictions, boolean polls) {
        this.moderation = moderation;
        this.chat = chat;
        this.token = token;
        this.predictions = predictions;
        this.polls = polls;
    }
}
