package unnamed;

/** One line of an open reply thread: its id, sender, body, the line it answers and when it came. */
public final class ThreadEntry {
    public final String id;
    public final String sender;
    public final MessageBody body;
    public final String parentId;
    public final long sentAt;
    public final int flags;

    public ThreadEntry(String id, String sender, MessageBody body, String parentId, long sentAt, int flags) {
        this.id = id;
        this.sender = sender;
        this.body = body;
        this.parentId = parentId;
        this.sentAt = sentAt;
        this.flags = flags;
    }
}
