package unnamed;

/** What a reply carries about the message it answers, for the reply tags of the line sent. */
public final class ReplyInfo {
    public final String msgId;
    public final String displayName;
    public final String login;
    public final String body;
    public final boolean isGhost;
    // The first message of the thread; the answered message itself when it starts one.
    public final String threadId;

    public ReplyInfo(String msgId, String displayName, String login, String body, boolean isGhost, String threadId) {
        this.msgId = msgId;
        this.displayName = displayName;
        this.login = login;
        this.body = body;
        this.isGhost = isGhost;
        this.threadId = threadId;
    }
}
