package unnamed;

/** The message pinned in a channel's chat: its id, who wrote it, who pinned it and its text. */
public final class PinnedMessage {
    public final String id;
    /** The sender's display name (login when there is none). */
    public final String author;
    /** Who pinned it, by display name (login when there is none). */
    public final String pinnedBy;
    public final CharSequence text;

    public PinnedMessage(String id, String author, String pinnedBy, CharSequence text) {
        this.id = id;
        this.author = author;
        this.pinnedBy = pinnedBy;
        this.text = text;
    }

    /** When it was pinned (ms), when known; set by the five-part form. */
    public Long timestamp;
    /** The message as sent, from which text is made again (as when emotes change). */
    public MessageBody body;

    /** The form the pinned-chat handler rebuilds: its text made from body, no pinner known. */
    public PinnedMessage(String id, CharSequence text, String author, Long timestamp, MessageBody body) {
        this(id, author, null, text);
        this.timestamp = timestamp;
        this.body = body;
    }
}
