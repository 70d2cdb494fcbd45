package unnamed;

/**
 * A room's chat modes under the names the chat-settings screen reads them; RoomModes (ROOMSTATE)
 * is the one class that fills them.
 */
public class ChatCounts {
    /** Slow mode seconds, 0 off. */
    public final int slowMode;
    /** Followers-only minutes, -1 off, 0 any follower. */
    public final int followersMode;
    public final boolean subscribersOnly;
    public final boolean emotesOnly;
    public final boolean uniqueChat;

    public ChatCounts(int slowMode, int followersMode, boolean subscribersOnly, boolean emotesOnly, boolean uniqueChat) {
        this.slowMode = slowMode;
        this.followersMode = followersMode;
        this.subscribersOnly = subscribersOnly;
        this.emotesOnly = emotesOnly;
        this.uniqueChat = uniqueChat;
    }
}
