package unnamed;

/** Builds a chat line from an IRC message outside any room (a settings preview), with its own message builder. */
public final class MessageRenderer {
    public final ChatMessageBuilder builder = new ChatMessageBuilder();

    /**
     * parseChatMessage(message, timestamps, noticeColor, withTimestamp)$default: bit 8 of mask
     * leaves the time out.
     */
    public static ChatMessage renderDefault(MessageRenderer renderer, IrcMessage message, boolean timestamps, Integer noticeColor, int mask) {
        return renderer.builder.parseChatMessage(message, timestamps, noticeColor, (mask & 8) == 0);
    }
}
