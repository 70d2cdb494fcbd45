package unnamed;

/**
 * A chat line posted to the chat client's handler (kind 9): PRIVMSG to the channel, as a reply
 * when a parent message id is given.
 */
public final class SendMessageTask implements Runnable {
    public final TwitchChatClient client;
    public final Object replyId;
    public final Object channel;
    public final Object text;
    public final byte kind;

    public SendMessageTask(TwitchChatClient client, Object replyId, Object channel, Object text, byte kind) {
        this.client = client;
        this.replyId = replyId;
        this.channel = channel;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String prefix = this.replyId != null ? "@reply-parent-msg-id=" + this.replyId + " " : "";
        this.client.sendRaw(prefix + "PRIVMSG #" + this.channel + " :" + this.text);
    }
}
