package unnamed;

/** A chat line shown over the player, with the time it came up (it fades out after a while). */
public final class ChatItemState {
    public final ChatMessage message;
    public final long shownAt;

    public ChatItemState(ChatMessage message, long shownAt) {
        this.message = message;
        this.shownAt = shownAt;
    }
}
