package unnamed;

/** A link to a channel's chat (popout, moderator view or <name>/chat). */
public final class ChatResult extends CommonUtilsKt {
    public final String channel;

    public ChatResult(String channel) {
        this.channel = channel;
    }
}
